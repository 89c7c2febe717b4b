package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;

import java.util.Date;

import javax.inject.Inject;

/**
 * Tells the server that the user opened a course; my courses are sorted by the access time the
 * server keeps.
 */
public class CourseAccessedJob extends UdemyBaseJob {

    @Inject transient UdemyAPI20.UdemyAPI20Client client;

    private long courseId;

    public CourseAccessedJob(long courseId, Date accessTime) {
        super(true, true, Priority.SYNC_LOW);
        this.courseId = courseId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        client.postCourseAccessed(courseId);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        L.e(throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }
}
