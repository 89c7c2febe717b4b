package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.AuthResponseEvent;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.util.UdemyHttpException;
import com.veltaren.android.util.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A job safe way to log in.
 *
 */
public class LoginJob extends LifecycleBoundJob {
    /**
     * Protected so that subclasses can reuse the login flow with the same injected helpers.
     */
    @Inject protected transient UserHelper userHelper;
    @Inject protected transient UdemyApplication application;
    @Inject transient EventBus eventBus;

    protected String username;
    protected String password;
    protected String token;

    public LoginJob(String username, String password, String token) {
        // All login jobs share one group, so concurrent login attempts run one at a time. Not
        // persistent, so the password is never written to the job store.
        super(false, "d", Priority.USER_FACING);

        this.username = username;
        this.password = password;
        this.token = token;
    }


    @Override
    public void handleError(int retryCount, Throwable throwable) {
        if (throwable == null) {
            return;
        }
        // HTTP errors that carry a response produce an event with the server's message; any other
        // failure produces a bare failure event.
        if (throwable instanceof UdemyHttpException) {
            if (((UdemyHttpException) throwable).getResponse() != null) {
                eventBus.post(new AuthResponseEvent(false, Utils.getErrorMessage(getApplicationContext(), (UdemyHttpException) throwable)));
                return;
            }
        }
        postAuthResponse(false);
    }

    @Override
    public RetryConstraint getRetryConstraint(Throwable throwable, int runCount, int maxRunCount) {
        // A login is never retried, so each attempt reports exactly one AuthResponseEvent.
        return new RetryConstraint(false);
    }

    @Override
    protected void runJob() throws Throwable {
        boolean authResponse = userHelper.login(username, password, token);
        postAuthResponse(authResponse);
    }

    private void postAuthResponse(boolean authResponse) {
        eventBus.post(new AuthResponseEvent(authResponse, null));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void inject(AppComponent daggerAppComponent) {
        daggerAppComponent.inject(this);
    }
}
