package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Persistent, low priority job that reports a watched lecture preview.
 */
public class SendPreviewWatchedJob extends UdemyBaseJob {

    @Inject
    public transient UdemyAPI20Client apiClient;

    public LectureCompositeId lectureCompositeId;

    public SendPreviewWatchedJob(LectureCompositeId lectureCompositeId) {
        super(true, Priority.SYNC_LOW);
        this.lectureCompositeId = lectureCompositeId;
    }

    @Override
    public void onRun() throws Throwable {
        JSONObject obj = new JSONObject();
        // lectureCompositeId must be non-null here or building the body throws.
        obj.put("course_id", lectureCompositeId.getCourseId());
        obj.put("lecture_id", lectureCompositeId.getLectureId());
        obj.put("type", "lecture-preview");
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
