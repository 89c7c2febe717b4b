package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.controller.PaymentController;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.DiscoverCourseSavedEvent;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Fetches one course by id or slug, fetches its SKU details, stores it, and posts
 * DiscoverCourseSavedEvent.
 */
public class GetDiscoverCourse extends LifecycleBoundJob {

    @Inject
    transient UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject
    transient CourseModel courseModel;
    @Inject
    transient EventBus eventBus;
    @Inject
    transient UdemyApplication application;
    @Inject
    transient PaymentController paymentController;
    public long discoverCourseId;
    public DiscoverCourseSavedEvent.EventSource eventSource;
    private Long collectionId;
    public String courseSlug;
    
    public GetDiscoverCourse(long discoverCourseIdIn, DiscoverCourseSavedEvent.EventSource eventSourceIn) {
        // Jobs for the same course id share a group.
        super(true, Groups.forId(discoverCourseIdIn), Priority.USER_FACING);
        this.discoverCourseId = discoverCourseIdIn;
        this.eventSource = eventSourceIn;
    }

    /**
     * Identical to the first constructor but records collectionId. In the other constructors
     * collectionId stays null.
     */
    public GetDiscoverCourse(long discoverCourseIdIn, Long collectionId, DiscoverCourseSavedEvent.EventSource eventSourceIn) {
        super(true, Groups.forId(discoverCourseIdIn), Priority.USER_FACING);
        this.discoverCourseId = discoverCourseIdIn;
        this.eventSource = eventSourceIn;
        this.collectionId = collectionId;
    }

    public GetDiscoverCourse(String courseSlug, DiscoverCourseSavedEvent.EventSource eventSourceIn) {
        // The slug constructor groups by the slug's hashCode. discoverCourseId stays 0, so the
        // slug alone selects the course.
        super(true, Groups.forId(courseSlug.hashCode()),
                Priority.USER_FACING);
        this.courseSlug = courseSlug;
        this.eventSource = eventSourceIn;
    }

    @Override
    public void onAdded() { }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) { }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    protected void runJob() throws Exception {
        Course discoverCourse;
        // A set slug takes precedence over discoverCourseId.
        if (StringUtils.isNotBlank(courseSlug)) {
            discoverCourse = apiClient.getDiscoverCourse(courseSlug);
        } else {
            discoverCourse = apiClient.getDiscoverCourse(discoverCourseId);
        }
        // SKU details are fetched before saving, so the stored course reflects them.
        paymentController.fetchCourseSkuDetails(discoverCourse);
        final Course course = discoverCourse;
        runSyncDbBlock(new Runnable() {
            @Override
            public void run() {
                courseModel.saveCourse(course);
            }
        });

        // Uses the id from the returned course, so slug-based requests still report a numeric id.
        eventBus.post(new DiscoverCourseSavedEvent(discoverCourse.getId(), collectionId, eventSource));
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
