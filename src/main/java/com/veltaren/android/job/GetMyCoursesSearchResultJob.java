package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.MyCoursesRequest20;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.MyCoursesSearchEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs a search over the user's own courses, fetches every result page, stores the full list and
 * posts it in a MyCoursesSearchEvent.
 */
public class GetMyCoursesSearchResultJob extends LifecycleBoundJob {

    @Inject transient UdemyAPI20.UdemyAPI20Client udemyAPI20Client;
    @Inject transient EventBus eventBus;
    @Inject transient CourseModel courseModel;

    String searchQuery;
    int totalCount;

    public GetMyCoursesSearchResultJob(String query) {
        super(true, "c", Priority.USER_FACING);
        this.searchQuery = query;
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // On cancellation, listeners receive a null course list with success false instead of no
        // event at all.
        postSearchEvent(null, false);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // do not retry on a not-authorized error
        return new RetryConstraint(!isNotAuth405Exception(throwable));
    }

    @Override
    protected void runJob() {
        // Page numbers start at 1. The page size of 50 must match pageSize below, or the page
        // arithmetic drifts.
        MyCoursesRequest20 myCoursesRequest20 = udemyAPI20Client.getMyCoursesSearchResult(1, 50, searchQuery);
        int pageSize = 50;
        int page = 1;

        totalCount = myCoursesRequest20.getCount();
        final List<Course> coursesDocuments = myCoursesRequest20.getResults();

        // With more than one page, the first page is posted early and the rest are appended to the
        // same list. For example, a count of 120 fetches pages 2 and 3 until the list holds 120
        // items.
        if (myCoursesRequest20.getCount() > pageSize) {
            eventBus.post(new MyCoursesSearchEvent(new ArrayList<>(coursesDocuments), true));
            while (coursesDocuments.size() < totalCount) {
                myCoursesRequest20 = udemyAPI20Client.getMyCoursesSearchResult(++page, 50, searchQuery);
                if (myCoursesRequest20.getResults().isEmpty()) {
                    break;
                }
                coursesDocuments.addAll(myCoursesRequest20.getResults());
            }
        }

        // save to db
        runSyncDbBlock(new Runnable() {
            @Override
            public void run() {
                courseModel.setMyCoursesPaginated(coursesDocuments);
            }
        });

        // The final event is posted after the database block, with the complete accumulated list.
        postSearchEvent(coursesDocuments, true);
    }

    private void postSearchEvent(List<Course> courses, boolean success) {
        eventBus.post(new MyCoursesSearchEvent(courses, success));
    }

    @Override
    public void inject(AppComponent appComponent) {
        super.inject(appComponent);
        appComponent.inject(this);
    }
}
