package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.ResetPasswordEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Requests a password reset email and posts ResetPasswordEvent once the server accepts or refuses it.
 */
public class PostForgotPasswordJob extends UdemyBaseJob {

    public static final String SALT = "resetpassword";

    @Inject UdemyAPI20.UdemyAPI20Client udemyAPI20Client;
    @Inject EventBus eventBus;

    private String email;

    public PostForgotPasswordJob(String email) {
        super(true, Priority.USER_FACING);
        this.email = email;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Locale.US keeps the digits ASCII whatever the device locale. The date comes from the
        // default time zone, as eight digits, year then month then day.
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format((new Date()));
        // The hash depends on email, date and SALT, so all three must match what the server
        // expects.
        String upow = HashHelper.generateHash(email, date, SALT);

        JSONObject json = new JSONObject();
        json.put("email", email);
        // The value sent is the eight-digit date followed directly by the hash.
        json.put("upow", date + upow);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        udemyAPI20Client.postForgotPassword(body);
        // Posted only if the request does not throw. Failures are not retried; onCancel posts the
        // failure.
        eventBus.post(new ResetPasswordEvent(true));
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        eventBus.post(new ResetPasswordEvent(false));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent appComponent) {
        super.inject(appComponent);
        appComponent.inject(this);
    }
}
