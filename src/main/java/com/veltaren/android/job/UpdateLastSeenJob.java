package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.BackgroundPauseEvent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Job that saves a lecture's playback position locally at once and then posts it to the server.
 */
public class UpdateLastSeenJob extends UdemyBaseJob {

    private int position;
    private boolean postPauseEvent = false;
    private long lectureId;
    private long courseId;

    @Inject
    transient UdemyAPI20.UdemyAPI20Client api;

    @Inject
    transient LectureModel lectureModel;

    @Inject
    transient EventBus eventBus;

    public UpdateLastSeenJob(Lecture lecture, int position) {
        // Grouped per lecture, so updates for one lecture run in order while other lectures run in
        // parallel.
        super(true, true, Groups.lectureGroup(lecture.getId()),
                Priority.SYNC);
        this.lectureId = lecture.getId();
        this.courseId = lecture.getCourseId();
        this.position = position;
        // Negative positions are clamped to 0, so -5 is stored as 0.
        if (position<0) {
            this.position = 0;
        }
    }

    /**
     * courseId is not set here and stays 0, though onRun takes the course id from the loaded
     * lecture.
     */
    public UpdateLastSeenJob(Lecture lecture, int position, boolean postPauseEvent) {
        super(true, true, Groups.lectureGroup(lecture.getId()),
                Priority.SYNC);
        this.lectureId = lecture.getId();
        this.position = position;
        if (position<0) {
            this.position = 0;
        }
        this.postPauseEvent = postPauseEvent;
    }

    @Override
    public void onAdded() {
        // Runs when the job is queued, so the local position is updated before the network call; a
        // lecture missing from the store causes a NullPointerException here.
        Lecture localLecture = lectureModel.getLecture(lectureId);
        localLecture.setStartPositionUpdate(position);
        lectureModel.saveLecture(localLecture);

        if (postPauseEvent) {
            eventBus.post(new BackgroundPauseEvent(lectureId, position));
        }
    }

    @Override
    public void onRun() throws Throwable {

        final Lecture lecture = lectureModel.getLecture(lectureId);
        // The lecture may be gone by the time the job runs; then nothing is sent.
        if (lecture != null) {
            api.postLastPosition(lecture.getCourseId(), lectureId, position);
            // Position is stored only after the API call returns, so a failed post leaves the old
            // value.
            lecture.setStartPosition(position);
            runSyncDbBlock(new Runnable() {
                @Override
                public void run() {
                    lectureModel.saveLecture(lecture);
                }
            });
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        L.e(throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Retries every failure except a not-authorized 405 error.
        return new RetryConstraint(!isNotAuth405Exception(throwable));
    }

    @Override
    public void inject(AppComponent component) {
        super.inject(component);
        component.inject(this);
    }
}
