package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.UdemyHttpException;

import javax.inject.Inject;

/**
 * Sets the stored fraud flag when the current user is marked as fraud, and also when the lookup
 * ends in a 404 response.
 */
public class GetFraudUserJob extends UdemyBaseJob {
    @Inject
    transient UserHelper userHelper;
    @Inject
    transient UdemyApplication application;
    @Inject
    transient SecurePreferences securePreferences;

    public GetFraudUserJob(int networkRetries) {
        super(true, Priority.USER_FACING, networkRetries);
    }

    @Override
    public void onRun() {
        User user = userHelper.getUser();
        if (user != null) {
            if (Boolean.TRUE.equals(user.isFraudUser())) {
                securePreferences.put(Constants.FRAUD_USER_STATUS, true);
            }
        }
    }

    @Override
    public void handleError(final int retryCount, Throwable throwable) {
        // Only HTTP failures that carry a response can set the flag; network errors without a
        // response leave it unchanged.
        if (throwable != null && throwable instanceof UdemyHttpException) {
            UdemyHttpException error = (UdemyHttpException) throwable;
            if ((error.getResponse()) != null) {
                if (error.getHttpCode() == 404) {
                    securePreferences.put(Constants.FRAUD_USER_STATUS, true);
                }
            }
        }
    }

    @Override
    public void onAdded() {
    }

    @Override
    public RetryConstraint getRetryConstraint(Throwable throwable, int runCount, int maxRunCount) {
        // HTTP errors are never retried, so a 404 reaches handleError after a single run.
        return new RetryConstraint(!(throwable instanceof UdemyHttpException));
    }

    @Override
    public void inject(AppComponent daggerAppComponent) {
        daggerAppComponent.inject(this);
    }
}
