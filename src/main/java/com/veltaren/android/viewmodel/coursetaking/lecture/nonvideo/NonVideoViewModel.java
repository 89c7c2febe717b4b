package com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo;

import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.curriculum.CurriculumRequester;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.event.FullScreenClickEvent;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.NonVideoContract;
import com.veltaren.android.viewmodel.IDataReceiver;
import com.veltaren.android.viewmodel.coursetaking.datafetching.LectureDataFetcher;
import com.veltaren.android.viewmodel.BaseLectureViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared base for non-video lectures. It holds the composite id, and the lecture field stays null
 * until something assigns it.
 */
public abstract class NonVideoViewModel extends BaseLectureViewModel implements IDataReceiver<Lecture> {

    @Inject
    public LectureModel lectureModel;
    @Inject
    public CourseModel courseModel;
    @Inject
    public CourseTakingContext courseTakingContext;
    @Inject
    public CourseAnalytics courseAnalytics;
    @Inject
    public LectureAnalytics analyticsForLecture;
    @Inject
    public CurriculumRequester curriculumRequester;

    public String title;
    public boolean loaded;
    public LectureCompositeId compositeId;
    public Lecture lecture;

    public NonVideoViewModel(LectureCompositeId lectureId, NonVideoContract.View view) {
        // The view and id come from the subclass constructor. The injected fields are not filled
        // here and stay null until injection runs.
        this.view = view;
        this.compositeId = lectureId;
    }

    public abstract String getContent();

    @Override
    public Lecture getLecture() {
        return lecture;
    }

    @Override
    public long getCourseId() {
        // Both id getters read compositeId, so a null id passed to the constructor makes them
        // throw NullPointerException.
        return compositeId.getCourseId();
    }

    @Override
    public long getLectureId2() {
        return compositeId.getLectureId();
    }

    @Override
    public LectureCompositeId getCompositeId() {
        return compositeId;
    }

    /**
     * Loads the lecture (from the database, or through the API when it is not stored yet); the
     * fetcher hands it to {@link #onLectureLoaded(Lecture)} on the main thread.
     */
    public void start() {
        new LectureDataFetcher(getCourseId()).fetch(this, getLectureId());
    }

    @Override
    public void onLectureLoaded(Lecture loadedLecture) {
        this.lecture = loadedLecture;
        this.title = loadedLecture.getTitle();
        this.loaded = true;
        NonVideoContract.View nonVideoView = (NonVideoContract.View) this.view;
        if (nonVideoView != null) {
            nonVideoView.showCourse(loadedLecture.getCourse(), loadedLecture);
            nonVideoView.showLecture(loadedLecture.getCourse(), loadedLecture);
        }
        notifyChange();
    }

    /**
     * The page's action (open the quiz, the article, the document, the file).
     */
    public void onActionClicked() {
        if (this.view != null) {
            ((NonVideoContract.View) this.view).openLectureContainer(getLectureId());
        }
    }

    public void openLectureAbout() {
        openLectureDescription();
    }

    public void openLectureDescription() {
        if (this.view != null) {
            this.view.openLectureDescription();
        }
    }

    public void openCourseResources() {
        if (this.view != null) {
            this.view.openCourseResources();
        }
    }

    /**
     * Saves the lecture's asset for offline use, or stops its download when one is running.
     */
    public void handleDownloadLectureClick() {
        if (this.lecture != null && this.lecture.getAsset() != null) {
            DownloadManager.getInstance().toggleAssetDownload(this.lecture.getAsset());
        }
    }

    /**
     * Registered handler on the main thread. It only re-notifies binding property 149 so the bound
     * view refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FullScreenClickEvent event) {
        notifyPropertyChanged(149);
    }
}
