package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.facebook.AccessToken;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.SocialAuthResponseEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.util.UdemyHttpException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Logs in with a Facebook access token and reports the outcome as a SocialAuthResponseEvent
 * status.
 */
public class FacebookLoginJob extends LifecycleBoundJob {
    @Inject
    transient EventBus eventBus;
    @Inject
    transient UserHelper userHelper;
    @Inject
    transient UdemyApplication application;

    private String accessTokenErrorMessage = "Error validating access token";
    private AccessToken accessToken;

    public FacebookLoginJob(AccessToken accessToken) {
        super(true, "d", Priority.USER_FACING);
        this.accessToken = accessToken;
    }

    @Override
    public void onAdded() { }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        L.log(throwable);

        // 1 is the generic failure status and is used whenever no known message matches.
        int resultCode = 1;

        // Use the message contents to determine the exact response
        if (throwable instanceof UdemyHttpException) {
            String message = ((UdemyHttpException) throwable).getErrorMessage(application);
            if (message != null) {
                // Authorization error
                if (message.contains("not authorized") || message.contains("Bad Request")) {
                    resultCode = 2;
                }
                // Facebook email is not linked to an account
                else if (message.contains("User with given social account's email cannot be found.")) {
                    resultCode = 3;
                }
                // Invalid Facebook access token
                else if (message.contains(accessTokenErrorMessage)) {
                    // This status is posted for the invalid-token message. Keep the value aligned
                    // with the event's consumers.
                    resultCode = 4387;
                }
            }
        }

        postAuthResponse(resultCode);
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return new RetryConstraint(!isUnrecoverable(throwable));
    }

    @Override
    protected void runJob() throws Throwable {
        // Posts 0 on successful login, and 1 when the helper returns false.
        postAuthResponse(userHelper.loginWithFacebookToken(accessToken.getToken()) ? 0 : 1);
    }

    private void postAuthResponse(int status) {
        eventBus.post(new SocialAuthResponseEvent(status));
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
