package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Persistent, low priority job that reports a watched course promo video.
 */
public class SendPromoWatchedJob extends UdemyBaseJob {

    @Inject
    public transient UdemyAPI20Client apiClient;

    @Inject
    public transient CourseModel courseModel;

    public long courseId;

    public SendPromoWatchedJob(long courseId) {
        super(true, Priority.SYNC_LOW);
        this.courseId = courseId;
    }

    @Override
    public void onRun() throws Throwable {
        Course course = courseModel.getCourse(courseId);
        // Nothing is sent for a course missing from the local store, and the job still completes
        // normally.
        if (course==null)
            return;

        JSONObject obj = new JSONObject();
        obj.put("course_id", courseId);
        obj.put("type", "promo-video-watch");
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), obj.toString());
        apiClient.postWatchEvent(body);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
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
