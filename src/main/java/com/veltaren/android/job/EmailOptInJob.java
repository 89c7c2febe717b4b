package com.veltaren.android.job;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.EmailOptIn;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.EmailOptInEvent;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the email opt-in setting from the API and posts it on the event bus.
 */
public class EmailOptInJob extends UdemyBaseJob {

    @Inject
    transient UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject
    transient EventBus eventBus;

    public EmailOptInJob() {
        super(true, Priority.USER_FACING);
    }

    @Override
    public void onAdded() { }

    @Override
    public void onRun() throws Throwable {
        EmailOptIn emailConfigOptIn = apiClient.getEmailConfigOptIn();
        eventBus.post(new EmailOptInEvent(emailConfigOptIn));
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        // Logs the throwable. This call also runs when the cancel has no throwable.
        L.log(throwable);
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.RETRY;
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
