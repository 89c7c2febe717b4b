package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.MyCoursesRequest20;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.MyCoursesUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.mutable.MutableInt;
import org.greenrobot.eventbus.EventBus;

/**
  * Updates all saved Courses on the client side
  */
public class UpdateMyCourses extends LifecycleBoundJob {

    /**
     * Kept in step with the priority passed to super: persistent jobs get SYNC, others
     * USER_FACING.
     */
    private final Priority priority;
    /**
     * Transient, so a persisted job restored later loses the force flag and falls back to the
     * timeout check.
     */
    private transient boolean forceRefresh = false;
    public static final transient String KEY_PREFIX = "timeout_mycourses";

    @Inject transient UdemyApplication application;
    @Inject transient UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject transient CourseModel courseModel;
    @Inject transient EventBus eventBus;
    @Inject transient JobExecuter jobExecuter;
    @Inject transient SecurePreferences securePreferences;

    /**
     * The group id "c" is shared by every constructor, so all instances of this job fall in one
     * group.
     */
    public UpdateMyCourses(boolean isJobPersistent) {
        super(isJobPersistent, "c", isJobPersistent ? Priority.SYNC : Priority.USER_FACING);
        priority = isJobPersistent ? Priority.SYNC : Priority.USER_FACING;
    }

    public UpdateMyCourses(boolean isJobPersistent, int delay) {
        super(isJobPersistent, "c", isJobPersistent ? Priority.SYNC : Priority.USER_FACING, delay);
        priority = isJobPersistent ? Priority.SYNC : Priority.USER_FACING;
    }

    public UpdateMyCourses() {
        this(false);
    }

    /**
     * Calls this(isJobPersistent) first, then sets the flag, because a delegating constructor call
     * must come first.
     */
    public UpdateMyCourses(boolean forceUpdate, boolean isJobPersistent) {
        this(isJobPersistent);
        forceRefresh = forceUpdate;
    }

    public UpdateMyCourses(int delay) {
        this(false, delay);
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        if(throwable != null) {
            L.e(throwable);
            if (!isNotAuth405Exception(throwable)) {
                eventBus.post(new MyCoursesUpdatedEvent(false,false, -1));
            }
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Retries every error except the not-auth 405 case, which would fail again unchanged.
        return new RetryConstraint(!isNotAuth405Exception(throwable));
    }

    @Override
    protected void runJob() throws Exception {
        final Set<Long> courseIds = new HashSet<>();

        // Skips the whole sync when there is no token (the login's access token or the bearer
        // token), or when the two-unit timeout has not passed and no refresh was forced.
        if ((!StringUtils.isBlank(UdemyAPIConstants.accessToken) || !StringUtils.isBlank(UdemyAPIConstants.bearerToken))
            && (Utils.isJobTimeoutReached(KEY_PREFIX, 2) || forceRefresh)) {

            // MyCourses
            MutableInt favoriteCourseCount = new MutableInt(0);
            // Both lists share courseIds and favoriteCourseCount, so favorites and ids add up
            // across subscribed and archived courses.
            iterateAPI("users/me/subscribed-courses", courseIds, "numMyCourses", favoriteCourseCount);

            // Archived Courses
            iterateAPI("users/me/archived-courses", courseIds, "numArchviedCourses", favoriteCourseCount);

            application.getLoggedInUser().setNumFavoriteCourses(favoriteCourseCount.getValue());
            // Runs after both lists are fetched so courses seen in either list are kept; any other
            // saved course is invalidated.
            runSyncDbBlock(new Runnable() {
                @Override
                public void run() {
                    courseModel.invalidateUnsubscribedMyCourses(courseIds);
                }
            });
            eventBus.post(new MyCoursesUpdatedEvent(true, false, courseIds.size()));
        }
    }

    /**
     * Pages through url in pages of 50. Example: totalCount 120 fetches pages 1, 2 and 3, then
     * stops since 3*50 >= 120.
     */
    public void iterateAPI(String url, Set<Long> courseIds, String prefKey, MutableInt favoriteCourseCount) {
        int pageIndex = 1;
        // offset runs across pages, so sort order stays continuous: page 2 starts at 50.
        int offset = 0;
        while (true) {
            MyCoursesRequest20 courseIterator = apiClient.getMyCourses(url,
                    "title,image_100x100",
                    "title,headline,url,completion_ratio,num_published_lectures,image_480x270,image_240x135,favorite_time,archive_time,is_banned,is_taking_disabled,features,visible_instructors",
                    "-access_time", pageIndex, 50);
            // A null response aborts the sync, so partial ids and counts are never used by the
            // caller.
            if (courseIterator == null) {
                throw new IllegalStateException("No response for " + url + " page " + pageIndex);
            }
            final List<Course> courses = courseIterator.getResults();
            final int totalCount = courseIterator.getCount();

            // An empty page skips the save and the UI event but still reaches the stop check
            // below.
            if (courses.size() > 0) {
                for (Course course : courses) {
                    course.setSortOrder(offset++);
                    courseIds.add(course.getId());
                    if (StringUtils.isNotBlank(course.getFavoriteTime())) {
                        favoriteCourseCount.increment();
                    }
                }
                runSyncDbBlock(new Runnable() {
                    @Override
                    public void run() {
                        courseModel.setMyCoursesPaginated(courses);
                    }
                });
                // Post updated Courses to User Interface!
                eventBus.post(new MyCoursesUpdatedEvent(true, true, totalCount));
            }

            // Store the total count from the first page
            if (pageIndex == 1) {
                // Only page 1 writes the total, so later pages never overwrite it.
                securePreferences.putValue(prefKey, totalCount);
            }

            // break if all Courses retrieved
            if (pageIndex * 50 >= totalCount) {
                break;
            } else {
                pageIndex++;
            }
        }
    }

    @Override
    public void inject(final AppComponent appComponent) {
        // Base fields are injected before this class's own fields.
        super.inject(appComponent);
        appComponent.inject(this);
    }
}
