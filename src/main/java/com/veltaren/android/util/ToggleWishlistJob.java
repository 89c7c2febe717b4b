package com.veltaren.android.util;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.event.WishlistUpdatedEvent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.job.Priority;
import com.veltaren.android.job.UdemyBaseJob;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Adds or removes one course from the wishlist on the server, then announces the change on the
 * event bus.
 */
public class ToggleWishlistJob extends UdemyBaseJob {
    @Inject
    transient UdemyAPI.UdemyAPIClient apiClient;
    @Inject
    transient EventBus eventBus;
    @Inject
    transient UdemyApplication application;

    private long courseId;
    private boolean addToWishlist;

    public ToggleWishlistJob(long courseId, boolean addToWishlist) {
        super(true, false, "d", Priority.USER_FACING);
        this.courseId = courseId;
        this.addToWishlist = addToWishlist;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() {
        try {
            if (addToWishlist) {
                apiClient.addCourseToWishlist(courseId);
                application.sendToAnalytics("Clicked on Add to Wishlist", Constants.LP_ANALYTICS_EVENT_CATEGORY_DISCOVERY, new SimpleNameValuePair("Course Id", String.valueOf(courseId)));

            } else {
                apiClient.removeCourseFromWishlist(courseId);
            }

            // Posted only when the API call returned without throwing.
            eventBus.post(new WishlistUpdatedEvent(courseId));
        } catch (Throwable throwable) {
            L.e(throwable);
            throw new RuntimeException(throwable);
        }
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // A failed add or remove is run again by the job queue.
        return true;
    }
}
