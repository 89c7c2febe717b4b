package com.veltaren.android.viewmodel.coursetaking;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.ModelInjectHelper;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.job.GetSubscriberCurriculumJob;
import com.veltaren.android.viewmodel.LegacyViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the view models that show something of the course a lecture belongs to. start() reads
 * the course from the database; a course whose curriculum is not stored yet is fetched from the
 * server, and the CourseUpdatedEvent of that job brings it to onCourseLoaded.
 */
public class CourseInfoViewModel extends LegacyViewModel implements Parcelable {

    protected final LectureCompositeId lectureCompositeId;
    protected Course course;
    /**
     * Resolved for every instance, including those rebuilt from a Parcel.
     */
    private final CourseModel courseModel = ModelInjectHelper.getInstance().getCourseModel();

    public CourseInfoViewModel(LectureCompositeId lectureCompositeId) {
        this.lectureCompositeId = lectureCompositeId;
    }

    protected CourseInfoViewModel(Parcel in) {
        // Only the composite id is restored; course stays null until start() loads it again.
        this.lectureCompositeId = in.readParcelable(LectureCompositeId.class.getClassLoader());
    }

    public long getCourseId() {
        return lectureCompositeId.getCourseId();
    }

    /**
     * Loads the course off the main thread and hands it to onCourseLoaded on it.
     */
    public void start() {
        load(true);
    }

    public void onCourseLoaded(Course course) {
        this.course = course;
    }

    /**
     * The curriculum job has stored the course: it is handed over as it now stands, with no new
     * fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseUpdatedEvent event) {
        // Events for other courses are ignored.
        if (event.getCourseId() == getCourseId()) {
            // With fetchIfMissing false the course is handed over even if it is still missing or
            // null, so one update never starts another fetch.
            load(false);
        }
    }

    private void load(final boolean fetchIfMissing) {
        final long courseId = getCourseId();
        ThreadHelper.executeOnBackgroundThread(() -> {
            final Course stored = courseModel.getCourse(courseId);
            // A stored course with an empty curriculum counts as missing, just like no course at
            // all.
            boolean missing = stored == null || stored.getCurriculum() == null || stored.getCurriculum().isEmpty();
            if (missing && fetchIfMissing) {
                // No callback here; the course reaches onCourseLoaded only through onEvent once
                // the job reports it.
                UdemyApplication.getInstance().jobExecuter.addJob(new GetSubscriberCurriculumJob(courseId));
            } else {
                ThreadHelper.executeOnMainThread(() -> onCourseLoaded(stored));
            }
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lectureCompositeId, flags);
    }
}
