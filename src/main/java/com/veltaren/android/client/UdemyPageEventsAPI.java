package com.veltaren.android.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.client.helper.UdemyAPIRequestInterceptor;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.NetworkUtils;
import com.veltaren.android.util.SecurePreferences;

import io.reactivex.Completable;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit client and payload builder for page-event tracking calls.
 */
public class UdemyPageEventsAPI {

    public interface UdemyPageEventsAPIClient {
        @POST("visits/me/page-events/facebook-ad-token/mobile-login-page/")
        Completable sendFacebookToken(@Body RequestBody body);

        /**
         * Declared as returning Void rather than Completable, so a call through this method runs
         * synchronously on the calling thread.
         */
        @POST("visits/me/page-events/trackclick/coursesurvey/")
        Void sendSurveyEvent(@Body RequestBody body);

        /** The body is JSON {courseId, objectId, objectType, category, action, visitorUUID, ...}. */
        @POST("visits/me/page-events/course-taking/")
        Void sendCourseTakingPageEvent(@Body RequestBody body);
    }

    public static UdemyPageEventsAPIClient createClient(OkHttpClient client,
        ObjectMapper mapper) {
        // The base URL is chosen from Constants.IS_DEV at client creation. A client built once
        // keeps that host for its lifetime.
        return NetworkUtils.createRetrofit(UdemyAPIConstants.onServer(Constants.IS_DEV
            ? "https://events.dev.example/api-2.0/" : "https://events.example/api-2.0/"), client, mapper)
            .create(UdemyPageEventsAPIClient.class);
    }

    /** The shared page-event payload, as buildPageEventData makes it. */
    public static JSONObject getBaseParametersForPageEventsRequest() {
        return buildPageEventData();
    }

    /** The shared page-event payload, as buildPageEventData makes it. */
    public static JSONObject createBasePayload() {
        return buildPageEventData();
    }

    /**
     * Builds the shared page-event payload. Missing IDs become empty strings rather than being
     * left out, so every key except userType is always present.
     */
    public static JSONObject buildPageEventData() {
        final UdemyApplication application = UdemyApplication.getInstance();
        SecurePreferences securePreferences = SecurePreferences.getInstance();
        final Long visitId = securePreferences.getLong(Constants.VISIT_ID_KEY);
        final Long visitorId = securePreferences.getLong(Constants.VISITOR_ID_KEY);
        final Long userId;
        // getLoggedInUser() is called twice. This relies on it returning the same non-null user
        // both times.
        if (application.getLoggedInUser() != null) {
            userId = application.getLoggedInUser().getId();
        } else {
            userId = null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(
                "userId",
                userId == null ? "" : userId.toString()
            );
            jsonObject.put(
                "visitId",
                visitId == null ? "" : visitId.toString()
            );
            jsonObject.put(
                "visitorId",
                visitorId == null ? "" : visitorId.toString()
            );
            String visitorUUID = UdemyAPIRequestInterceptor.visitorUuid;
            jsonObject.put(
                "visitorUUID",
                StringUtils.isNotBlank(visitorUUID) ? visitorUUID : ""
            );
            // userType is added only for a signed-in user. Anonymous payloads have no userType
            // key.
            if (userId != null) {
                jsonObject.put("userType", "Student");
            }
        } catch (JSONException e) {
            L.logException(e);
        }
        return jsonObject;
    }
}
