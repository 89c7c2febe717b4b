package com.veltaren.android.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.dao.DBHelper;
import com.veltaren.android.dao.model.Alarm;
import com.veltaren.server.StubServer;

import io.branch.referral.PrefHelper;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The system's broadcasts, sent as Android sends them to the receivers of the manifest: the
 * install referrer is stored for both attribution SDKs; after an app update and after a change of
 * the clock the signed-in user's learning reminders are scheduled again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UdemyApplication.class)
public class SystemBroadcastReceiversTest {

    /**
     * Per test, not per class: each test starts and stops its own server.
     */
    private StubServer server;
    private UdemyApplication application;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        System.setProperty(UdemyAPIConstants.SERVER_PROPERTY, server.url());
        application = (UdemyApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(UdemyAPIConstants.SERVER_PROPERTY);
        // storeReminderOfSignedInUser sets this static token; it is cleared so it doesn't carry
        // into the next test.
        UdemyAPIConstants.accessToken = null;
    }

    @Test
    public void installReferrerIsStoredForBothSdks() {
        String referrer = "utm_source=course_share&link_click_id=512345";
        application.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", referrer));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(referrer, application.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE)
                .getString("referrer", null));
        // Branch keeps the link_click_id value of the referrer: link_click_id=512345 gives
        // "512345".
        assertEquals("512345", PrefHelper.getInstance(application).getLinkClickIdentifier());
    }

    @Test
    public void appUpdateSchedulesTheRemindersAgain() throws Exception {
        long time = storeReminderOfSignedInUser(71L);
        // Not idled here: assertScheduled runs the main looper while it waits.
        application.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertScheduled(71L, time);
    }

    @Test
    public void timeChangeSchedulesTheRemindersAgain() throws Exception {
        long time = storeReminderOfSignedInUser(72L);
        application.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        assertScheduled(72L, time);
    }

    /** Signs in as the server's student with a stored reminder of hers whose alarm the system has dropped, as an update does. */
    private long storeReminderOfSignedInUser(long alarmId) throws Exception {
        UdemyAPI20.UdemyAPI20Client client = UdemyAPI20.getUdemyAPIClient();
        UdemyAPIConstants.accessToken = client.getAccessToken("ada@example.com", "ada-pass-1", null).getToken();
        application.setLoggedInUser(client.getMe());
        // An hour ahead, so the reminder's time is still to come when it is scheduled.
        long time = System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR;
        DBHelper.getInstance().getDaoSession().getAlarmDao().insertOrReplace(new Alarm(alarmId, 2001L,
                application.getLoggedInUser().getId(), Arrays.asList("MO", "WE"), time, null));
        return time;
    }

    /** The reminder's daily alarm is set by the job the receiver started, with the reminder's course and days. */
    private void assertScheduled(long alarmId, long time) throws InterruptedException {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                // Other alarms may be scheduled too; the reminder's alarm is found by its
                // keyAlarmId extra.
                Intent intent = shadowOf(alarm.operation).getSavedIntent();
                if (intent.getLongExtra("keyAlarmId", -1) == alarmId) {
                    // The schedule adds a second to the stored time: a reminder stored for T fires
                    // first at T + 1000 ms, then daily.
                    assertEquals(time + 1000L, alarm.getTriggerAtMs());
                    assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
                    assertEquals(2001L, intent.getLongExtra("keyCourseId", -1));
                    // MO and WE become the monday and wednesday extras; a day not chosen gets no
                    // extra.
                    assertTrue(intent.hasExtra("monday") && intent.hasExtra("wednesday") && !intent.hasExtra("friday"));
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the reminder " + alarmId + " was not scheduled again");
    }
}
