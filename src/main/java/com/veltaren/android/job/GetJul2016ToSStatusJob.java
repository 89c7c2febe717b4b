package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.Jul2016ToS;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.ToSEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Checks the ToS status for a logged-in user and posts a ToSEvent only when the response asks for
 * it.
 */
public class GetJul2016ToSStatusJob extends UdemyBaseJob {

    @Inject
    UdemyAPI20.UdemyAPI20Client udemyAPI20Client;
    @Inject
    EventBus eventBus;

    public GetJul2016ToSStatusJob(int instanceNumber) {
        // instanceNumber is passed on to the base job.
        super(true, Priority.USER_FACING, instanceNumber);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // Without a logged-in user, no request is made and no event is posted.
        if (UdemyApplication.getInstance().getLoggedInUser() != null) {
            Jul2016ToS jul2016ToS = udemyAPI20Client.getJul2016ToSStatus();
            if ( jul2016ToS != null && jul2016ToS.needToProcessForEvent()) {
                eventBus.post(new ToSEvent(jul2016ToS,0));
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // A failed run is cancelled, and onCancel posts nothing.
        return RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent appComponent) {
        super.inject(appComponent);
        appComponent.inject(this);
    }
}
