package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.Activity;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

/**
 * Sends a like or an unlike for an activity, depending on its stored liked flag.
 */
public class LikeOrNotJob extends UdemyBaseJob {

    @Inject transient UdemyAPI20.UdemyAPI20Client udemyAPI20Client;
    @Inject transient UdemyApplication udemyApplication;

    private Activity activity;

    public LikeOrNotJob(Activity activity) {
        super(true, Priority.SYNC);
        this.activity = activity;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        // A null liked flag counts as not liked and takes the unlike path.
        if (Boolean.TRUE.equals(activity.getIsLiked())) {
            udemyAPI20Client.postActivityLike(activity.getCourseId(), activity.getId());
        } else if (udemyApplication.getLoggedInUser() != null) {
            udemyAPI20Client.postActivityUnlike(activity.getCourseId(), activity.getId(), udemyApplication.getLoggedInUser().getId());
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        L.e(throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // do not retry on a not-authorized error
        return new RetryConstraint(!isNotAuth405Exception(throwable));
    }

    @Override
    public void inject(AppComponent appComponent) {
        super.inject(appComponent);
        appComponent.inject(this);
    }
}
