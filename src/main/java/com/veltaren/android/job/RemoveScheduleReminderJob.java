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
import com.veltaren.android.event.ReminderUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.receivers.ScheduleNotificationReceiver;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Deletes the reminder for one course and cancels its scheduled notification, for the logged-in
 * user or, when logged out, with a null user id.
 */
public class RemoveScheduleReminderJob extends UdemyBaseJob {

    @Inject transient CourseModel courseModel;
    @Inject transient AlarmModel alarmModel;
    @Inject transient UdemyApplication udemyApplication;
    @Inject transient EventBus eventBus;

    Long courseId;
    Context context;

    public RemoveScheduleReminderJob(Context context, Long courseId) {
        super(false, Priority.SYNC);

        this.courseId = courseId;
        this.context = context;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {

        // The lookup, the delete and the cancel run as one block, so the alarm read is the one
        // that is removed.
        runSyncDbBlock(new Runnable() {
            @Override
            public void run() {
                // Stays null when nobody is logged in, and the store is then queried with a null
                // user.
                Long userId = null;
                if(udemyApplication.getLoggedInUser() != null) {
                    userId = udemyApplication.getLoggedInUser().getId();
                }
                Alarm alarm = alarmModel.getAlarm(courseId, userId);
                if(alarm!=null) {
                    // Deletes by the stored alarm's course id for that user, so any duplicate rows
                    // for the course go too.
                    alarmModel.deleteAllAlarms(alarm.getCourseId(), userId);

                    ScheduleNotificationReceiver.cancelAlarm(context, alarm);

                    // Sent only after something was removed; the null payload tells listeners no
                    // reminder remains.
                    eventBus.post(new ReminderUpdatedEvent(null));
                }
            }
        });
    }

    /**
     * Errors are logged only. Retry is off, so this is the last step.
     */
    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        L.e(throwable);
    }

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
