package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.IsCourseWishlistedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.UdemyHttpException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Wishlist state is read from the HTTP outcome. A successful call means wishlisted, and a 404
 * means not wishlisted.
 */
public class IsCourseWishlistedJob extends UdemyBaseJob {

    @Inject
    transient UdemyAPI20.UdemyAPI20Client udemyAPI20Client;
    @Inject
    transient EventBus eventBus;

    private long courseId;

    public IsCourseWishlistedJob(long courseId) {
        super(true, false, "d", Priority.USER_FACING);
        this.courseId = courseId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        // Only success matters here, so the response body is ignored.
        udemyAPI20Client.isCourseWishlisted(courseId);

        // If the request succeeded, the course is on the wishlist
        eventBus.post(new IsCourseWishlistedEvent(courseId, true));
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        if (throwable == null) {
            return;
        }

        // A cancellation with no throwable, an HTTP error with a null message, or a code other
        // than 404 posts no event.
        if (throwable instanceof UdemyHttpException) {
            UdemyHttpException udemyHttpException = (UdemyHttpException) throwable;
            if (udemyHttpException.getStatusMessage() == null) {
                return;
            }

            if (udemyHttpException.getHttpCode() == 404) {
                // 404 means the course does not exist in the wishlist
                eventBus.post(new IsCourseWishlistedEvent(courseId, false));
            }
        } else {
            // Failures other than HTTP errors are only logged, and no event is posted.
            L.e(throwable);
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // With no retry, every failure goes straight to onCancel, which decides the "not
        // wishlisted" result.
        return RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent appComponent) {
        super.inject(appComponent);
        appComponent.inject(this);
    }
}
