package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.LectureMarkedAsCompleteEvent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Marks a lecture completed (or no longer completed): the local state changes and the screens
 * hear of it when the job is added, the server when it runs.
 */
public class LectureMarkCompleteJob extends UdemyBaseJob {

    @Inject transient LectureModel lectureModel;
    @Inject transient UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject transient EventBus eventBus;
    @Inject transient CourseModel courseModel;

    private LectureCompositeId compositeId;
    private boolean complete;

    public LectureMarkCompleteJob(Lecture lecture, boolean complete) {
        this(lecture.generateCompositeIdObject(), complete);
    }

    public LectureMarkCompleteJob(LectureCompositeId compositeId, boolean complete) {
        // Grouped per lecture, so a later toggle reaches the server after an earlier one.
        super(true, true, Groups.lectureGroup(compositeId.getLectureId()), Priority.USER_FACING);
        this.compositeId = compositeId;
        this.complete = complete;
    }

    @Override
    public void onAdded() {
        final Lecture lecture = lectureModel.getLecture(compositeId);
        if (lecture == null) {
            return;
        }
        lecture.setProgressStatusUpdate(complete ? "completed" : "started");
        runSyncDbBlock(new Runnable() {
            @Override
            public void run() {
                lectureModel.saveLecture(lecture);
            }
        });
        eventBus.post(new LectureMarkedAsCompleteEvent(lecture));
    }

    @Override
    public void onRun() throws Throwable {
        if (complete) {
            apiClient.postCompleted(compositeId.getCourseId(), compositeId.getLectureId());
        } else {
            apiClient.postUncompleted(compositeId.getCourseId(), compositeId.getLectureId());
        }
        // The server now holds the state, so it becomes the lecture's own status.
        final Lecture lecture = lectureModel.getLecture(compositeId);
        if (lecture != null) {
            lecture.setProgressStatus(complete ? "completed" : "started");
            runSyncDbBlock(new Runnable() {
                @Override
                public void run() {
                    lectureModel.saveLecture(lecture);
                }
            });
        }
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
