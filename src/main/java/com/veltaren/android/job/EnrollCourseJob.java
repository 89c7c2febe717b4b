package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.CourseEnrollCompleteEvent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Enrolls in a free course on the server and stores the result as one of the user's courses.
 */
public class EnrollCourseJob extends UdemyBaseJob {

    @Inject
    transient UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject
    transient UdemyApplication application;
    @Inject
    transient JobExecuter jobExecuter;
    @Inject
    transient CourseModel courseModel;
    @Inject
    transient EventBus eventBus;

    private long courseId;

    public EnrollCourseJob(long courseId) {
        // Uses the same group string as EnrollPaidCourseJob, so the two job types share that
        // group.
        super(true, true, "p", Priority.USER_FACING);
        this.courseId = courseId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        final Course course = apiClient.enrollFreeCourse(courseId);
        
        // The save and the success event happen inside one transaction callback, so the event is
        // posted only after saveMyCourse returns without throwing.
        runSyncDbBlock(new Runnable() {
            @Override
            public void run() {
                courseModel.saveMyCourse(course);

                eventBus.post(new CourseEnrollCompleteEvent(courseId, true));
            }
        });
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        // Without a throwable, no failure is logged or reported.
        if (throwable == null) { return; }
        L.log(throwable);

        // report the failed enrollment
        eventBus.post(new CourseEnrollCompleteEvent(courseId, false));
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Retries unless isUnrecoverable classifies the error as permanent.
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
