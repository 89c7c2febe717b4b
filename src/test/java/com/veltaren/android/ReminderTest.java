package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static com.veltaren.android.CourseTakingTestSupport.COURSE_ID;
import static com.veltaren.android.CourseTakingTestSupport.fragment;
import static com.veltaren.android.CourseTakingTestSupport.openDashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.veltaren.android.subview.ReminderPickerFragment;
import com.veltaren.android.util.SecurePreferences;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A learning reminder set on the course dashboard schedules an alarm whose broadcast posts the
 * reminder notification, whose dismissal is counted and which opens the course; a removed
 * reminder leaves no alarm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ReminderTest extends SignedInCourseTest {

    private static final String[] DAYS = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};

    private SublimePicker openPicker(ActivityController<CourseDashboardActivity> dashboard) {
        waitUntil("the dashboard has loaded the course", () -> dashboard.get().mCourse != null);
        shadowOf(dashboard.get()).clickMenuItem(R.id.action_reminders);
        waitUntil("the reminder picker is shown", () -> {
            ReminderPickerFragment picker = fragment(dashboard.get(), ReminderPickerFragment.class);
            return picker != null && picker.getView() instanceof SublimePicker;
        });
        return (SublimePicker) fragment(dashboard.get(), ReminderPickerFragment.class).getView();
    }

    @Test
    public void aSetReminderFiresItsNotificationAndARemovedOneLeavesNoAlarm() throws Exception {
        ActivityController<CourseDashboardActivity> dashboard = openDashboard();
        SublimePicker picker = openPicker(dashboard);
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 5);
        picker.setTime(soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE));
        picker.setDayChecked(DAYS[soon.get(Calendar.DAY_OF_WEEK) - 1], true);
        // the alarm goes off at once below, so today is checked too: soon is tomorrow just before midnight
        picker.setDayChecked(DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], true);
        picker.getOkButton().performClick();

        AlarmManager alarmManager = (AlarmManager) dashboard.get().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        waitUntil("the reminder's alarm is scheduled", () -> alarms.peekNextScheduledAlarm() != null);
        // the dashboard hears of the new reminder before it goes to the background
        idle();

        // The alarm goes off while the app is in the background (the receiver shows no reminder
        // over the open app): its broadcast reaches the reminder receiver, which is done with it
        // (the system may end the process then) only once the notification is posted.
        dashboard.pause().stop();
        NotificationManager notifications = (NotificationManager) dashboard.get().getSystemService(Context.NOTIFICATION_SERVICE);
        AtomicReference<Boolean> postedWhenDone = new AtomicReference<>();
        dashboard.get().sendOrderedBroadcast(shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent(), null,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        postedWhenDone.set(!shadowOf(notifications).getAllNotifications().isEmpty());
                    }
                }, null, 0, null, null);
        waitUntil("the reminder receiver is done with the alarm", () -> postedWhenDone.get() != null);
        assertTrue("the receiver was done before it posted the notification", postedWhenDone.get());

        // Swiping the notification away reaches the receiver, which counts the dismissal.
        int dismissed = SecurePreferences.getInstance().getInteger("reminderNotificationCounter", 0);
        shadowOf(notifications).getAllNotifications().get(0).deleteIntent.send();
        idle();
        assertEquals(dismissed + 1, SecurePreferences.getInstance().getInteger("reminderNotificationCounter", 0));

        // Tapping the notification opens the course.
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        idle();
        boolean courseOpened = false;
        for (Intent started; (started = shadowOf(dashboard.get().getApplication()).getNextStartedActivity()) != null; ) {
            courseOpened |= started.getComponent().getClassName().equals(CourseDashboardActivity.class.getName())
                    && started.getLongExtra("courseId", 0) == COURSE_ID;
        }
        assertTrue(courseOpened);

        dashboard.restart().resume();
        picker = openPicker(dashboard);
        picker.getCancelButton().performClick();
        waitUntil("the reminder's alarm is cancelled", () -> alarms.getScheduledAlarms().isEmpty());
        idle();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
