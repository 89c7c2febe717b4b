package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.WishlistUpdatedEvent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Job that adds a course to or removes it from the wishlist on the server.
 */
public class ToggleWishlistJob extends UdemyBaseJob {

    private long courseId;
    private boolean addToWishlist;


    @Inject
    transient UdemyApplication udemyApplication;

    @Inject
    transient UdemyAPI20.UdemyAPI20Client api;

    @Inject
    transient EventBus eventBus;

    public ToggleWishlistJob(long courseId, boolean addToWishlist) {
        // All wishlist toggles share the group "d", so they run one after another in the order
        // added.
        super(true, false, "d", Priority.USER_FACING);
        this.courseId = courseId;
        this.addToWishlist = addToWishlist;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        // The event is posted before the API call, so listeners hear of it even when the call then
        // fails.
        eventBus.post(new WishlistUpdatedEvent(courseId));

        if (addToWishlist) {
            api.addCourseToWishlist(courseId);
            // Analytics are sent only for additions, and only after the add call has returned.
            udemyApplication.sendToAnalytics("Clicked on Add to Wishlist", Constants.LP_ANALYTICS_EVENT_CATEGORY_DISCOVERY,
                    new SimpleNameValuePair("Course Id",String.valueOf(courseId)));
        }
        else {
            api.removeCourseFromWishlist(courseId);
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable e) {
        L.e(e);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // A failed add or remove is run again, unless the server refused it (4xx).
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    public void inject(AppComponent component) {
        super.inject(component);
        component.inject(this);
    }
}
