package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Tells the server when the user last opened a course; my courses are sorted by that time.
 */
public class CourseAccessedJob extends UdemyBaseJob {

    @Inject transient UdemyAPI20.UdemyAPI20Client client;

    private long courseId;
    private Date accessTime;

    public CourseAccessedJob(long courseId, Date accessTime) {
        // Needs network and is kept across restarts. Low priority, since the time only changes the
        // order of my courses.
        super(true, true, Priority.SYNC_LOW);
        this.courseId = courseId;
        this.accessTime = accessTime;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // The time the course was opened is sent, not the time the job runs.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // Without UTC the device's own zone would be printed under the literal 'Z', giving a time
        // off by the zone's offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        client.postCourseAccessed(courseId, format.format(accessTime));
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        L.e(throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // A 4xx ends the job; any other error, network failures included, runs it again.
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }
}
