package com.veltaren.android.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.AlarmModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Alarm;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.receivers.ScheduleNotificationReceiver;

import java.util.List;

import javax.inject.Inject;

/**
 * Schedules the notification again for every stored alarm of the current user, such as after the
 * earlier ones were cleared.
 */
public class ResetReminderNotificationsJob extends UdemyBaseJob {

    @Inject transient CourseModel courseModel;
    @Inject transient AlarmModel alarmModel;
    @Inject transient UdemyApplication udemyApplication;

    /**
     * Used when nobody is logged in, so the lookup runs with -1 rather than with null.
     */
    private static final Long unknownUserId = new Long(-1);

    Context context;

    public ResetReminderNotificationsJob(Context context) {
        super(false, Priority.SYNC);

        this.context = context;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Long userId = unknownUserId;
        if(udemyApplication.getLoggedInUser() != null) {
            userId = udemyApplication.getLoggedInUser().getId();
        }
        List<Alarm> alarms = alarmModel.getAllAlarmsForUser(userId);
        // A null result counts as no alarms, so nothing is scheduled.
        if(alarms != null) {
            for (Alarm alarm : alarms) {
                // A fresh receiver is made for each alarm; it only serves to call
                // setScheduledReminders.
                ScheduleNotificationReceiver scheduleNotificationReceiver = new ScheduleNotificationReceiver();

                scheduleNotificationReceiver.setScheduledReminders(context, alarm);
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    /**
     * Never retried, so alarms not yet scheduled when an error occurs stay unscheduled.
     */
    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent component) {
        super.inject(component);
        component.inject(this);
    }
}
