package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.FunnelTrackingHelper;

import java.util.Set;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Persistent, low priority job that reports the courses a list showed to the user, with the
 * kind of list they were seen in.
 */
public class SendUnitCoursesSeenJob extends UdemyBaseJob {

    @Inject transient UdemyApplication udemyApplication;
    @Inject transient UdemyAPI20.UdemyAPI20Client udemyApiClient;
    @Inject transient CourseModel courseModel;
    @Inject transient FunnelTrackingHelper funnelTrackingHelper;

    private Set<Long> courseIds;
    private String source;

    public SendUnitCoursesSeenJob(Set<Long> courseIds, String source) {
        super(true, true, Priority.TRACKING);
        this.courseIds = courseIds;
        this.source = source;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        if (courseIds == null || courseIds.isEmpty()) {
            return;
        }
        JSONObject json = new JSONObject();
        json.put("course_ids", new JSONArray(courseIds));
        json.put("source", source);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json.toString());
        udemyApiClient.sendCoursesSeen(body);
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
