package com.veltaren.android.job;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Job that files the user's in-app feedback as a helpdesk case, looking up the customer record by
 * the user's id first and creating one when the lookup yields no entries.
 */
public class SendRatingResponseJob extends UdemyBaseJob {

    /**
     * Held on the job itself while it runs; a screen can't be saved with the queued job.
     */
    private transient Context context;

    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");

    @Inject
    transient CourseModel courseModel;

    @Inject
    transient EventBus eventBus;

    @Inject
    transient UdemyApplication udemyApplication;

    private String feedback;

    public SendRatingResponseJob(String feedback, Context context) {
        super(true, Priority.SYNC);
        this.feedback = feedback;
        this.context = context;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        User user = udemyApplication.getLoggedInUser();
        JSONObject userJSON = getUser(user);

        // Stays 0 when the lookup has no entries, so the case is then posted under customer id 0.
        Integer id = 0;

        JSONArray entries;
        try {
            // Any failure here, including a null userJSON from a non-200 search or an empty
            // entries array, falls through to creating the customer.
            entries = ((JSONObject) userJSON.get("_embedded")).getJSONArray("entries");
            id = entries.getJSONObject(0).getInt("id");

        } catch (Throwable e) {
            // The new customer is looked up again for its id.
            postNewUser(user);
            id = ((JSONObject) getUser(user).get("_embedded")).getJSONArray("entries").getJSONObject(0).getInt("id");
        }

        postCase(context, feedback, id, user);

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // A failed submission is dropped, not retried, so the feedback is lost.
        return RetryConstraint.CANCEL;
    }

    /**
     * Returns null for any status but 200; a 401 is logged, and every other status is silent.
     */
    public static JSONObject getUser(User user) throws IOException, JSONException {
        OkHttpClient httpClient = new OkHttpClient();

        Request request = new Request.Builder()
                .url(UdemyAPIConstants.onServer("https://helpdesk.example/api/v2/customers/search?external_id=" + user.getId()))
                .header("Accept", "application/json")
                .header("Authorization", UdemyAPIConstants.API_DESK_BASIC_AUTH_HEADER_VALUE)
                .build();

        Response response = httpClient.newCall(request).execute();

        JSONObject user_json = null;

        if (response.code() == 200) {
            // The body is read as UTF-8.
            user_json = new JSONObject(new String(response.body().bytes(), "utf-8"));
        } else if (response.code() == 401) {
            L.e("401");
        }
        response.close();

        return user_json;
    }

    /**
     * Failures while building are logged and the JSON built so far is still returned, so the case
     * may go out partial.
     */
    private JSONObject buildCaseJson(String feedbackText, Integer id, User user) {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("type", "email");
            requestBody.put("subject", "[InAppFeedback][Android] In app feedback from " + user.getTitle());
            requestBody = requestBody.accumulate("priority", 4).accumulate("status", "open").accumulate("labels", new JSONArray().put("InAppFeedback").put("Mobile").put("Android"))
                    .accumulate("message", new JSONObject().accumulate("direction", "in").accumulate("body", buildFeedbackDescription(feedbackText, user))
                            .accumulate("to", "mobile@helpdesk.example").accumulate("from", user.getId()).accumulate("subject", "[InAppFeedback][Android] In app feedback from " + user.getTitle()))
                    .accumulate("_links", new JSONObject().accumulate("customer", new JSONObject().accumulate("class", "customer").accumulate("href", "\"href\":\"/api/v2/customers/" + id + "\"")));
        } catch (Throwable t) {
            L.e("failed to generate request json");
        }

        return requestBody;
    }

    /**
     * Appends device details after the feedback; userId appears twice, and the app version is the
     * fixed number 153.
     */
    private String buildFeedbackDescription(String feedbackText, User user) {
        StringBuilder feedbackBuilder = new StringBuilder(feedbackText);
        feedbackBuilder.append("\n\n device: ").append(Build.DEVICE).append("\n model: ").append(Build.MODEL)
                .append("\n manufacturer: ").append(Build.MANUFACTURER).append("\n userId: ").append(user.getId())
                .append("\n operatingSystemVersion:  ").append(Build.VERSION.SDK_INT).append("\n appVersionCode: ").append(153)
                .append("\n userId: ").append(user.getId());
        return feedbackBuilder.toString();
    }

    /**
     * Returns true only on HTTP 201; other statuses give false, and onRun ignores the result.
     */
    public boolean postCase(Context context, String feedback_text, Integer customer_id, User user) throws IOException, JSONException {
        boolean response_value = false;
        OkHttpClient httpClient = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(JSON, buildCaseJson(feedback_text, customer_id, user).toString());
        Request request = new Request.Builder()
                .url(UdemyAPIConstants.onServer("https://helpdesk.example/api/v2/customers/" + customer_id + "/cases"))
                .header("Accept", "application/json")
                .header("Authorization", UdemyAPIConstants.API_DESK_BASIC_AUTH_HEADER_VALUE)
                .header("Content-Type", "application/json")
                .post(requestBody)
                .build();

        Response response = httpClient.newCall(request).execute();

        if (response.code() == 201) {
            response_value = true;
        }
        response.close();

        return response_value;
    }

    /**
     * external_id is sent as an int, so an id above Integer.MAX_VALUE wraps around.
     */
    private JSONObject buildUserJson(User user) {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody = requestBody.accumulate("title", user.getTitle()).accumulate("external_id", user.getId().intValue());
        } catch (Throwable t) {
            L.e("failed to generate user json" + requestBody.toString());
        }

        return requestBody;
    }

    /**
     * Returns true only on HTTP 201.
     */
    public boolean postNewUser(User user) throws IOException, JSONException {
        boolean response_value = false;
        OkHttpClient httpClient = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(JSON, buildUserJson(user).toString());
        Request request = new Request.Builder()
                .url(UdemyAPIConstants.onServer("https://helpdesk.example/api/v2/customers"))
                .header("Accept", "application/json")
                .header("Authorization", UdemyAPIConstants.API_DESK_BASIC_AUTH_HEADER_VALUE)
                .header("Content-Type", "application/json")
                .post(requestBody).build();

        Response response = httpClient.newCall(request).execute();

        if (response.code() == 201) {
            response_value = true;
        }
        response.close();

        return response_value;
    }

    @Override
    public void inject(AppComponent component) {
        super.inject(component);
        // Fills the transient fields, which must be set again after the job is restored from
        // storage.
        component.inject(this);
    }


}
