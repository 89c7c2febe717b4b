package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Persistent tracking job that sends one event, with the event type written into the properties as
 * event_id.
 */
public class SendMobileTrackingEventJob extends UdemyBaseJob {

    @Inject
    public transient UdemyAPI20Client apiClient;

    private String eventType;
    private String propertiesStr;

    public SendMobileTrackingEventJob(String eventType, String propertiesStr) {
        super(true, true, Priority.TRACKING);
        this.eventType = eventType;
        this.propertiesStr = propertiesStr;
    }

    @Override
    public void onRun() throws Throwable {
        // propertiesStr must be valid JSON text; otherwise the JSONObject constructor throws and
        // the job fails.
        JSONObject jsonObject = new JSONObject(propertiesStr);
        // Overwrites any event_id already in the properties.
        jsonObject.put("event_id", eventType);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        apiClient.sendMobileTrackingEvent(requestBody);

        //special case
        if("7007".equals(eventType)) {
            if(jsonObject.has("extras")) {
                // Throws if "extras" exists but is not a JSON object, or if course_id or
                // system_name are absent.
                JSONObject extras = (JSONObject)jsonObject.get("extras");
                JSONObject prop = new JSONObject();
                prop.put("source", jsonObject.get("system_name"));
                prop.put("course", extras.get("course_id"));

                RequestBody tapEventBody = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        prop.toString());
                apiClient.sendCourseSourceEvent(tapEventBody);
            }
        }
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
