package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.ContinueLectureRequest;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.ContinueLectureEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the lecture to continue and always ends by posting a ContinueLectureEvent, either filled
 * or empty.
 */
public class GetContinueLectureJob extends UdemyBaseJob {

    @Inject
    transient EventBus eventBus;

    @Inject
    transient UdemyAPI20.UdemyAPI20Client udemyAPI20Client;

    public GetContinueLectureJob() {
        super(true, Priority.USER_FACING);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        ContinueLectureRequest response = udemyAPI20Client.getContinueWatchLecture();
        // Only the first result is used; a null response, null results or an empty list all post
        // the empty event instead.
        if (response != null && response.getResults() != null && response.getResults().size() > 0) {
            Lecture lecture = response.getResults().get(0);
            // Assumes the first lecture has a non-null course.
            eventBus.post(new ContinueLectureEvent(lecture.getId(), lecture.getObjectIndex(),
                    lecture.getCourse().getId(), lecture.getCourse().getTitle()));
        } else {
            postEmptyContinueLectureEvent();
        }
    }

    /**
     * A cancelled run still posts an event, so subscribers always get an answer.
     */
    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Sends an empty continue lecture event.
        postEmptyContinueLectureEvent();
    }

    private void postEmptyContinueLectureEvent() {
        // Zero ids and an empty title form the "nothing to continue" event.
        eventBus.post(new ContinueLectureEvent(0, 0, 0, ""));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Any throwable cancels at once, which leads to onCancel and the empty event.
        return RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent appComponent) {
        // The base class is injected first, then this class's own fields.
        super.inject(appComponent);
        appComponent.inject(this);
    }
}
