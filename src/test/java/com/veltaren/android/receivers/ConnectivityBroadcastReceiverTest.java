package com.veltaren.android.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.veltaren.android.BaseCourseLandingActivity;
import com.veltaren.android.CourseLandingActivity;
import com.veltaren.android.R;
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
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Losing the network, as the system reports it with a connectivity broadcast, shows the offline
 * bar of the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UdemyApplication.class)
public class ConnectivityBroadcastReceiverTest {

    /**
     * The test stops the server itself, so clearServer only clears the property.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(UdemyAPIConstants.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void clearServer() {
        System.clearProperty(UdemyAPIConstants.SERVER_PROPERTY);
    }

    @Test
    public void losingTheNetworkShowsTheOfflineBar() throws Exception {
        UdemyApplication application = (UdemyApplication) RuntimeEnvironment.getApplication();
        Intent intent = BaseCourseLandingActivity.setArguments(
                new Intent(application, CourseLandingActivity.class), 2003L);
        CourseLandingActivity activity =
                Robolectric.buildActivity(CourseLandingActivity.class, intent).setup().get();
        View offlineBar = activity.findViewById(R.id.offline_notification_bar);
        // The bar must first settle hidden, so a later VISIBLE comes from the broadcast.
        assertEquals(View.GONE, awaitVisibility(offlineBar, View.GONE));

        // The network goes, and the server with it: the app's own reachability check fails too.
        server.stop();
        ConnectivityManager connectivity =
                (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is set to disconnected wifi before the broadcast, so anything reading
        // it on receipt finds no connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false,
                NetworkInfo.State.DISCONNECTED));
        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        assertEquals(View.VISIBLE, awaitVisibility(offlineBar, View.VISIBLE));
    }

    /** The bar hears of the change on another thread first: let the main thread catch up. */
    private static int awaitVisibility(View view, int expected) throws InterruptedException {
        // Waits up to 10 seconds, running the main looper's queued tasks each round; on timeout
        // the last visibility is returned so the assertion shows it.
        long deadline = System.currentTimeMillis() + 10000;
        while (view.getVisibility() != expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return view.getVisibility();
    }
}
