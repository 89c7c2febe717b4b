package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client;
import com.veltaren.android.di.AppComponent;

import javax.inject.Inject;

/**
 * Persistent job that reports cart abandonment for one course.
 */
public class PostCartAbondanmentDataJob extends UdemyBaseJob {

    @Inject
    public transient UdemyAPI20Client apiClient;

    private Long courseId;

    public PostCartAbondanmentDataJob(Long courseId) {
        super(true, Priority.SYNC);
        this.courseId = courseId;
    }

    @Override
    public void onRun() throws Throwable {
        // Null, zero or negative course ids are dropped silently with no request.
        if(courseId != null && courseId > 0)
            apiClient.postCartAbandonmentData(courseId);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The retry decision is left to the shared shouldRetry check on the error.
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
