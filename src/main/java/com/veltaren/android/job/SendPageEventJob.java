package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyPageEventsAPI;
import com.veltaren.android.client.helper.UdemyAPIRequestInterceptor;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.SecurePreferences;

import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Sends a page event for a lecture. Only the playback speed type is handled so far.
 */
public class SendPageEventJob extends UdemyBaseJob {

    private Long lectureId;
    private Float playbackRate;

    public enum EventType { lecture_playback_speed };
    private EventType eventType;

    @Inject transient LectureModel lectureModel;
    @Inject transient UdemyPageEventsAPI.UdemyPageEventsAPIClient udemyPageEventsAPIClient;
    @Inject transient UdemyApplication udemyApplication;
    @Inject transient SecurePreferences securePreferences;

    public SendPageEventJob(Long lectureId, Float playbackRate, EventType eventType) {
        // Persisted, with "l" as its group id, at the low sync priority.
        super(true, "l", Priority.SYNC_LOW);
        this.lectureId = lectureId;
        this.playbackRate = playbackRate;
        this.eventType = eventType;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // Runs before the type check, so every event type loads the lecture and fails on an
        // unknown id.
        Long courseId = lectureModel.getLecture(lectureId).getCourseId();

        if ( EventType.lecture_playback_speed.equals(eventType) ) {
            // Either id can be null and is then sent as an empty string.
            Long visitId = securePreferences.getLong("com.veltaren.android.visit_id");
            Long visitorId = securePreferences.getLong("com.veltaren.android.visitor_id");

            JSONObject queryParamsJSON = UdemyPageEventsAPI.getBaseParametersForPageEventsRequest();
            queryParamsJSON.put("courseId", courseId);
            queryParamsJSON.put("objectId", lectureId);
            queryParamsJSON.put("objectType", "Lecture");
            queryParamsJSON.put("category", "Video Controls");
            // The English locale keeps a dot as the decimal mark; a rate of 1.5 gives "video
            // playback-rate: 1.5".
            queryParamsJSON.put("action", String.format(Locale.ENGLISH, "video playback-rate: %1$.1f", playbackRate));
            // A blank token is sent as an empty string.
            queryParamsJSON.put("visitorUUID", (StringUtils.isNotBlank(UdemyAPIRequestInterceptor.newVisitorToken)) ? UdemyAPIRequestInterceptor.newVisitorToken : "");
            queryParamsJSON.put("visitId", visitId == null ? "" : visitId.toString());
            queryParamsJSON.put("visitorId", visitorId == null ? "" : visitorId.toString());

            // Sent as a JSON body with a UTF-8 charset.
            RequestBody paramsBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), queryParamsJSON.toString());
            udemyPageEventsAPIClient.sendCourseTakingPageEvent(paramsBody);
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        L.e(throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Never retried, so an event that fails to send is dropped after the error is logged.
        return RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent component) {
        super.inject(component);
        component.inject(this);
    }
}
