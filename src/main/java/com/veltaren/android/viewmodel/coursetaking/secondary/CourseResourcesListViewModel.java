package com.veltaren.android.viewmodel.coursetaking.secondary;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.extensions.CourseExtensions;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.view.coursetaking.secondary.CourseResourcesListContract;
import com.veltaren.android.viewmodel.coursetaking.CourseInfoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the course's lectures that carry supplementary assets, and exposes their count as a
 * bindable property.
 */
public class CourseResourcesListViewModel extends CourseInfoViewModel {
    private int                                  supplementaryAssetCount;
    private CourseResourcesListContract.View     view;

    public static final Parcelable.Creator<CourseResourcesListViewModel> CREATOR = new Parcelable.Creator<CourseResourcesListViewModel>() {
        @Override
        public CourseResourcesListViewModel createFromParcel(Parcel in) {
            return new CourseResourcesListViewModel(in);
        }

        @Override
        public CourseResourcesListViewModel[] newArray(int size) {
            return new CourseResourcesListViewModel[size];
        }
    };

    public CourseResourcesListViewModel(LectureCompositeId lectureCompositeId) {
        super(lectureCompositeId);
    }

    public CourseResourcesListViewModel(Parcel in) {
        super(in);
    }

    public void attachView(CourseResourcesListContract.View view) {
        super.start();
        this.view = view;
        // -1 until the course has been loaded
        setSupplementaryAssetCount(-1);
    }

    @Override
    public void onCourseLoaded(Course course) {
        super.onCourseLoaded(course);
        // A null course leaves the count at -1 and the view is not updated.
        if (course == null)
            return;
        List<Lecture> lectures = CourseExtensions.getLectures(course);
        List<Lecture> filteredLectures = new ArrayList<>();
        for (Lecture lecture : lectures) {
            if (lecture.getNumSupplementaryAssets() > 0) {
                filteredLectures.add(lecture);
            }
        }
        // This is the number of lectures with resources, not the total number of assets; a course
        // with no such lectures gives 0, which is distinct from the -1 "not loaded" value.
        setSupplementaryAssetCount(filteredLectures.size());
        // view is only set in attachView, so a course loaded before attachView would fail here
        // with a null view.
        view.showResources(filteredLectures);
    }

    public int getSupplementaryAssetCount() {
        return supplementaryAssetCount;
    }

    public void setSupplementaryAssetCount(int supplementaryAssetCount) {
        this.supplementaryAssetCount = supplementaryAssetCount;
        // Fires on every call, even when the value is unchanged, so bound views refresh each time.
        notifyPropertyChanged(BR.supplementaryAssetCount);
    }
}
