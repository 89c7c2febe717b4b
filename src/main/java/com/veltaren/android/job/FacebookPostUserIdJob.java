package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyPageEventsAPI;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;
import com.veltaren.android.legacy.R;

import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Queries the Graph API for this app's third-party audience id and forwards it as
 * "fbAdvertisementToken" in a page-events payload.
 */
@Deprecated
public class FacebookPostUserIdJob extends LifecycleBoundJob {

    @Inject
    transient EventBus eventBus;
    @Inject
    transient UdemyApplication application;
    @Inject
    transient UdemyPageEventsAPI.UdemyPageEventsAPIClient pageEventsApiClient;

    public FacebookPostUserIdJob() {
        super(true, "d", Priority.USER_FACING);
    }

    @Override
    public void onAdded() { }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) { }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    protected void runJob() throws Exception {
        // Locale.ENGLISH keeps the formatted Graph path independent of the device locale.
        Locale locale = Locale.ENGLISH;
        new GraphRequest(AccessToken.getCurrentAccessToken(),
                String.format(locale, "/%1$s/custom_audience_third_party_id",
                        application.getString(R.string.udemy_facebook_app_id)), null, HttpMethod.GET,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        // Any failure while reading or forwarding the response is only logged. The
                        // job itself does not fail.
                        try {
                            // A null response or null JSON body skips forwarding silently.
                            if (response != null && response.getJSONObject() != null) {
                                String id = (String) response.getJSONObject().get("custom_audience_third_party_id");

                                if (StringUtils.isBlank(id)) {
                                    return;
                                }

                                // Put the facebook token with other data in a RequestBody object
                                JSONObject json = UdemyPageEventsAPI.createBasePayload();
                                json.put("fbAdvertisementToken", id);
                                // The body is sent as UTF-8 JSON text.
                                final RequestBody reqBody = RequestBody.create(
                                        MediaType.parse("application/json; charset=utf-8"),
                                        json.toString());

                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Send the Facebook token
                                        pageEventsApiClient.sendFacebookToken(reqBody);
                                    }
                                }).start();
                            }
                        }
                        catch (Throwable t) {
                            L.log(t);
                        }
                    }
                }).executeAndWait();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
