package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.Jul2016ToS;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.ToSEvent;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Job that sends the user's status for these terms of service and posts an event when the reply
 * asks for it.
 */
public class UpdateJul2016ToSStatusJob extends UdemyBaseJob {

    /**
     * Sent as given; a null status is stored by JSONObject.put as a removed key, so the body
     * becomes {}.
     */
    String status;

    /**
     * These fields are transient, like the other jobs.
     */
    @Inject
    transient UdemyAPI20.UdemyAPI20Client api;

    @Inject
    transient EventBus eventBus;

    public UpdateJul2016ToSStatusJob(String status) {
        super(true, Priority.USER_FACING);
        this.status = status;
    }

    @Override
    public void onAdded() {
    }

    /**
     * Lets us update the user's acceptance of terms of service.
     */
    @Override
    public void onRun() throws Throwable {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Jul2016ToS toS = api.putJul2016ToSStatus(body);

        // A null reply or one that needs no processing posts nothing.
        if (toS != null && toS.needToProcessForEvent()) {
            eventBus.post(new ToSEvent(toS, 1));
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Not retried, and onCancel does nothing, so a failure leaves no trace here.
        return RetryConstraint.CANCEL;
    }
    
    @Override
    public void inject(AppComponent component) {
        super.inject(component);
        component.inject(this);
    }
    
}
