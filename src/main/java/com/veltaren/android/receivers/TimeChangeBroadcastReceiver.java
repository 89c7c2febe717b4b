package com.veltaren.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.ResetReminderNotificationsJob;

/**
 * When the clock or the time zone changes, schedules the learning reminders again so they ring at
 * the chosen local time.
 */
public class TimeChangeBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Manual clock changes and zone changes both move the local time reminders ring at. Other
        // actions are ignored.
        if (Intent.ACTION_TIME_CHANGED.equals(action) || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            // The application context outlives onReceive, which the job needs.
            UdemyApplication.getInstance().jobExecuter.addJob(
                    new ResetReminderNotificationsJob(context.getApplicationContext()));
        }
    }
}
