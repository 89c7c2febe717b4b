package com.veltaren.android.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.evdenor.manager.EvdeNorActivityLauncher;
import com.veltaren.android.BaseCourseLandingActivity;
import com.veltaren.android.CourseDashboardActivity;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push message as the system delivers it: the receiver posts a notification, and its tap goes
 * through the push SDK's launcher and the app's start to the course the message names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UdemyApplication.class)
public class PushNotificationReceiverTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(UdemyAPIConstants.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(UdemyAPIConstants.SERVER_PROPERTY);
    }

    @Test
    public void pushWithACourseOpensThatCourseFromItsNotification() throws Exception {
        UdemyApplication application = (UdemyApplication) RuntimeEnvironment.getApplication();
        // The push receive action, limited to the app's package so only its own receivers get it.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage(application.getPackageName())
                .putExtra("alert", "A new lesson is waiting")
                .putExtra("courseId", "2003");

        application.sendOrderedBroadcast(push, null);
        // Runs the receiver's work queued on the main thread before the notification is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications =
                (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(7021983);
        assertNotNull("no notification was posted", notification);
        assertEquals("A new lesson is waiting", shadowOf(notification).getContentText().toString());

        // The tap is not fired: its saved intent is followed by hand, starting with the push SDK's
        // launcher.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EvdeNorActivityLauncher.class.getName(), tap.getComponent().getClassName());

        Intent opened = follow(application, tap);
        assertEquals(2003L, opened.getLongExtra(CourseDashboardActivity.COURSE_ID, -1));
    }

    /**
     * Starts each activity the previous one starts, as the system would, until one is started for
     * a course's page. Only the wait for the next start is bounded, not the start of an activity.
     */
    @SuppressWarnings("unchecked")
    private static Intent follow(UdemyApplication application, Intent intent) throws Exception {
        // At most five starts, so a chain of activities starting each other can't loop forever.
        for (int started = 0; started < 5; started++) {
            String target = intent.getComponent().getClassName();
            // Only a direct subclass of BaseCourseLandingActivity counts; a deeper subclass is
            // started like any other activity.
            if (target.equals(CourseDashboardActivity.class.getName())
                    || Class.forName(target).getSuperclass() == BaseCourseLandingActivity.class) {
                return intent;
            }
            Robolectric.buildActivity((Class<? extends Activity>) Class.forName(target), intent).setup();
            long deadline = System.currentTimeMillis() + 20000;
            Intent next = null;
            while (next == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                // Each call takes the next recorded start off the list, so each start is followed
                // once.
                next = shadowOf(application).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(50);
                }
            }
            if (next == null) {
                break;
            }
            intent = next;
        }
        // Reached after five starts, or when no start came within 20 seconds.
        throw new AssertionError("no course page was opened, last: " + intent);
    }
}
