package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.LectureViewedEvent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Marks a lecture that was opened for the first time as started, locally and on the server.
 */
public class LectureViewedJob extends UdemyBaseJob {

    @Inject transient LectureModel lectureModel;
    @Inject transient UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject transient EventBus eventBus;

    private Long lectureId;

    public LectureViewedJob(Long lectureId) {
        // Same group as LectureMarkCompleteJob for this lecture, so a view and a completion toggle
        // reach the server in the order they were added.
        super(true, true, Groups.lectureGroup(lectureId), Priority.SYNC);
        this.lectureId = lectureId;
    }

    /** For the lecture of a composite id "courseId_lectureId" (the video page's view model names the lecture so). */
    public LectureViewedJob(String compositeId) {
        // For "12_345" this gives 345. With no '_' the whole string is parsed; a non-numeric tail
        // throws NumberFormatException.
        this(Long.valueOf(compositeId.substring(compositeId.lastIndexOf('_') + 1)));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // Checked at run time, so a completion saved since the job was added is not overwritten.
        final Lecture lecture = lectureModel.getLecture(lectureId);
        // A lecture already started or completed keeps its state.
        if (lecture == null || lecture.isStarted() || lecture.isComplete()) {
            return;
        }
        // Server first: if it throws, nothing is saved locally, and a retry repeats the check.
        apiClient.postLectureViewed(lecture.getCourseId(), lectureId);
        lecture.setProgressStatus("started");
        runSyncDbBlock(new Runnable() {
            @Override
            public void run() {
                lectureModel.saveLecture(lecture);
            }
        });
        eventBus.post(new LectureViewedEvent(lectureId));
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        L.e(throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }
}
