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

    // The newer lecture pages' view model (VideoLectureViewModel) calls these.

    /** The lecture page this view model shows (set when the page attaches). */
    public BaseLectureContract.View baseView;

    /** The app's context (strings, preferences, system services). */
    public android.content.Context context = com.veltaren.android.UdemyApplication.getInstance();

    /** The lecture events' analytics (the same as {@link #analytics}, under the newer pages' name). */
    public LectureAnalytics lectureAnalytics;

    /** The page's androidx lifecycle owner, once the page binds it. */
    protected androidx.lifecycle.LifecycleOwner boundLifecycleOwner;

    /** Binds the page's androidx lifecycle: subclasses observe their live data with it. */
    public void bindLifecycle(androidx.lifecycle.LifecycleOwner owner) {
        this.boundLifecycleOwner = owner;
    }

    /** The page registers as this view model's view (the mashup page does when it starts while shown). */
    public void registerCallbacks(BaseLectureContract.View callbacks) {
        baseView = callbacks;
    }

    /** The page's "more" action: the lecture's description. */
    public void onMoreClick() {
        if (baseView != null) {
            baseView.openLectureDescription();
        }
    }

    /** The page's overflow action: the lecture's bookmarks. */
    public void onOverflowClick() {
        if (baseView != null) {
            baseView.showBookmarkSheet();
        }
    }

    /** The page's resources action: the course's resources of the lecture. */
    public void onResourcesClick() {
        if (baseView != null) {
            baseView.openCourseResources();
        }
    }

    public abstract Lecture getLecture();

    public abstract long getCourseId();

    /**
     * Lecture id taken from the composite id by subclasses, next to getCourseId.
     */
    public long getLectureId2() {
        // The newer view models (the video page's) override getLectureId instead.
        return getLectureId();
    }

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
