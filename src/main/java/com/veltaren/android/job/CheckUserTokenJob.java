package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.ForceUserLogoutEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.util.UdemyHttpException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CheckUserTokenJob extends UdemyBaseJob {

	@Inject transient UserHelper userHelper;
	@Inject transient UdemyApplication application;
	@Inject transient EventBus eventBus;

	public CheckUserTokenJob(int profile) {
		// The job is persistent, so it survives restarts and is injected again.
		super(true, Priority.SYNC, profile);
	}

	@Override
	public void onAdded() {}

	@Override
	public void onRun() {
		userHelper.getUserFromAPI();
	}

	@Override
	protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
		if (throwable != null) {
			if (throwable instanceof UdemyHttpException) {
				UdemyHttpException httpException = (UdemyHttpException) throwable;
				if(httpException.getStatusMessage() != null) {
					// Only a 403 with a non-null message logs the user out; other HTTP errors are
					// dropped without a log.
					if(httpException.getHttpCode() == 403) {
						// access forbidden, force the user to logout
						eventBus.post(new ForceUserLogoutEvent());
					}
				}

			} else {
				// log any other failure
				L.e(throwable);
			}
		}
	}

	@Override
	protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
		// Retries unless the helper flags the error as a not-authorized 405.
		return new RetryConstraint(!isNotAuth405Exception(throwable));
	}

	@Override
	public void inject(AppComponent component) {
		super.inject(component);
		component.inject(this);
	}
}
