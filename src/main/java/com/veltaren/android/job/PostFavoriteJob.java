package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Persistent, user facing job that favorites or unfavorites one course.
 */
public class PostFavoriteJob extends UdemyBaseJob {

    @Inject
    public transient UdemyAPI20Client apiClient;

    private Long courseId;
    private boolean favorite;

    public PostFavoriteJob(Long courseId, boolean favorite) {
        super(true, Priority.USER_FACING);
        this.courseId = courseId;
        this.favorite = favorite;
    }

    /**
     * A blank favorite time means the course is no longer a favorite.
     */
    public PostFavoriteJob(Long courseId, String favoriteTime) {
        this(courseId, StringUtils.isNotBlank(favoriteTime));
    }

    @Override
    public void onRun() throws Throwable {
        // Null or non-positive ids send no request in either direction.
        if(courseId != null && courseId > 0) {
            if(favorite) {
                apiClient.favoriteCourse(courseId);
            } else {
                apiClient.unfavoriteCourse(courseId);
            }
        }
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        // A cancelled job is only logged, so a failed toggle is not rolled back here.
        L.e(throwable);
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
