package com.veltaren.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.ResetReminderNotificationsJob;

import javax.inject.Inject;

/**
 * After the app is updated, schedules the learning reminders of the stored alarms again.
 */
public class AppUpdateReceiver extends BroadcastReceiver {

    @Inject JobExecuter jobExecuter;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every other action is ignored before anything is injected.
        if (!Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
            return;
        }
        UdemyApplication.getInstance().getAppComponent().inject(this);
        // The application context is used because the receiver's context is only valid during
        // onReceive, while the job runs later.
        jobExecuter.addJob(new ResetReminderNotificationsJob(context.getApplicationContext()));
    }
}
