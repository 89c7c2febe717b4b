package com.veltaren.android.viewmodel;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.service.IDownloadManager;
import com.veltaren.android.view.coursetaking.BaseLectureContract;
import com.veltaren.android.viewmodel.coursetaking.datafetching.UpdateRequestHelper;
import com.veltaren.android.worker.MarkLectureCompleteWorker;

/**
 * Base view model for a lecture that belongs to a course.
 */
public abstract class BaseLectureViewModel extends LegacyViewModel {

    /**
     * Set by subclasses in their constructors. It stays null until then.
     */
    public BaseLectureContract.View view;

    public DownloadManager downloadCoordinator;
    public IDownloadManager downloadManager;
    public LectureAnalytics analytics;
    public AppPreferences preferences;

    /** The course-taking data manager (the get-started page's injector sets it). */
    public com.veltaren.android.coursetaking.CourseTakingDataManager courseTakingDataManager;

    /**
     * Given a fresh UpdateRequestHelper for every instance in the constructor, so it is never
     * shared between lectures.
     */
    public IDataUpdate dataUpdate;

    public BaseLectureViewModel() {
        dataUpdate = new UpdateRequestHelper();
    }

    public abstract Lecture getLecture();

    public abstract long getCourseId();

    /**
     * Lecture id taken from the composite id by subclasses, next to getCourseId.
     */
    public abstract long getLectureId2();

    /**
     * The lecture id, under the name the older subclasses and the screens call.
     */
    public long getLectureId() {
        return getLectureId2();
    }

    public LectureCompositeId getCompositeId() {
        return getLectureCompositeId();
    }

    /**
     * The lecture's composite id (the get-started page's name for {@link #getCompositeId()}): by
     * default made of the course and lecture ids.
     */
    public LectureCompositeId getLectureCompositeId() {
        return new LectureCompositeId(getCourseId(), getLectureId2());
    }

    /**
     * Marks the loaded lecture complete or not complete (saved at once, sent when online); does
     * nothing while no lecture is loaded.
     */
    public void markAsComplete(boolean complete) {
        Lecture lecture = getLecture();
        if (lecture != null) {
            MarkLectureCompleteWorker.markLectureComplete(lecture, complete);
        }
    }

    /**
     * Deletes the downloaded files of the loaded lecture's asset.
     */
    public void deleteLectureDownload() {
        Lecture lecture = getLecture();
        if (lecture != null && lecture.getAsset() != null) {
            DownloadManager.getInstance().removeAsset(lecture.getAsset());
        }
    }
}
