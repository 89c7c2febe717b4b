package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.FilteredCourseList;
import com.veltaren.android.dao.model.Pagination;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.GetRecommededCoursesEvent;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches one batch of recommended courses for a user and language, with no filters and no
 * pagination.
 */
public class GetRecommendedCoursesJob extends BaseGetDiscoverCoursesJob {

    public static final String VIEW_ACTION = "view";
    public static final String ENROLL_ACTION = "enroll";

    @Inject transient UdemyAPI20.UdemyAPI20Client udemyAPI20Client;
    /**
     * These are separate from the base class's courseModel and eventBus, and the injector fills
     * both sets.
     */
    @Inject transient CourseModel courseModel2;
    @Inject transient EventBus eventBus2;

    private int itemCount;
    private final long userId;
    private String languageCode;

    public GetRecommendedCoursesJob(long userId, String deviceLanguage, int itemCount) {
        super(true, Groups.discover("recommended"), Priority.USER_FACING);
        this.userId = userId;
        this.languageCode = deviceLanguage;
        // Counts of 12 or more become 12. For example, 20 becomes 12 and 5 stays 5.
        if (itemCount >= 12) {
            // request at most 12 courses
            itemCount = 12;
        }
        this.itemCount = itemCount;
    }

    @Override
    protected FilteredCourseList getFilteredCourses() {
        return udemyAPI20Client.getRecommendedCourses(userId, languageCode, itemCount);
    }

    @Override
    protected void postProcessFilters(FilteredCourseList filteredCourses) {
        // no filters to fill
    }

    @Override
    protected Pagination getPagination(FilteredCourseList filteredCoursesDocument) {
        // Returns null because results come from a single request with no page information.
        return null;
    }

    @Override
    protected void sendCompletionEvent(FilteredCourseList filteredCoursesDocument, Pagination pages) {
        // The event takes the list as an ArrayList, so courseIdList must be one at runtime.
        eventBus2.post(new GetRecommededCoursesEvent(userId, (ArrayList) courseIdList));
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // The job is never retried, and onCancel posts nothing, so a failure produces no event.
        return RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent appComponent) {
        super.inject(appComponent);
        appComponent.inject(this);
    }
}
