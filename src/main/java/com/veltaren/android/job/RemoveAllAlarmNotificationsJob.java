package com.veltaren.android.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.dao.AlarmModel;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Alarm;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.receivers.ScheduleNotificationReceiver;
import com.veltaren.android.util.SecurePreferences;

import java.util.List;

import javax.inject.Inject;

/**
 * Cancels the scheduled notification of every stored alarm, whatever user or course it belongs to.
 * The alarm rows themselves stay in the store.
 */
public class RemoveAllAlarmNotificationsJob extends UdemyBaseJob {

    @Inject transient CourseModel courseModel;
    @Inject transient SecurePreferences securePreferences;
    @Inject transient AlarmModel alarmModel;

    Context context;
    public RemoveAllAlarmNotificationsJob(Context context) {
        // Not persisted (first argument false), which matters because the Context field could not
        // be saved with the job.
        super(false, Priority.SYNC);

        this.context = context;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // An empty list leaves nothing to cancel.
        List<Alarm> allAlarms = alarmModel.getAllAlarms();
        for (Alarm alarm : allAlarms) {
            ScheduleNotificationReceiver.cancelAlarm(context, alarm);
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    /**
     * Never retried: a failure ends the job after one run.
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
