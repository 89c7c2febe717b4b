package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.SupportSSOItem;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.UserSupportSSOEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the user's support SSO item and posts it to listeners.
 */
public class GetUserSupportSSO extends LifecycleBoundJob {

    @Inject
    transient EventBus eventBus;
    @Inject
    transient UdemyAPI20.UdemyAPI20Client udemyAPI20Client;

    SupportSSOItem supportSSOItem;

    public GetUserSupportSSO() {
        super(true, "d", Priority.USER_FACING);
    }

    @Override
    public void onAdded() {

    }

    /**
     * Nothing is posted on cancellation, so listeners get no event when the fetch fails.
     */
    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // do not retry on a not-authorized error
        return new RetryConstraint(!isNotAuth405Exception(throwable));
    }

    @Override
    protected void runJob() throws Exception {
        supportSSOItem = udemyAPI20Client.getUserSupportSSO();
        // Posted only if the request returns without throwing. The result is also kept in
        // supportSSOItem.
        eventBus.post(new UserSupportSSOEvent(supportSSOItem));
    }

    @Override
    public void inject(AppComponent appComponent) {
        super.inject(appComponent);
        appComponent.inject(this);
    }
}
