package com.veltaren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app started from its launcher, with its own Application and graph, reaches the main screen
 * and its drawer offers the main navigation.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStartTest {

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
    public void launcherReachesMainActivityWithTheDrawer() throws Exception {
        // The manifest's launcher must be the splash screen; the walk starts from there.
        assertEquals(SplashActivity.class.getName(), LauncherWalk.launcherIntent().getComponent().getClassName());

        // Goes on through the screens the launcher leads to and returns the activity it ends on.
        Activity reached = LauncherWalk.walk();

        assertTrue("reached " + reached.getClass().getName(), reached instanceof MainActivity);
        ListView drawer = reached.findViewById(R.id.left_drawer);
        ListAdapter adapter = drawer.getAdapter();
        List<Object> items = new ArrayList<>();
        // Position 0 is left out; the names are looked for from position 1 on.
        for (int i = 1; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        // containsAll checks only presence, so the order and any extra entries do not matter.
        assertTrue("drawer items " + items, items.containsAll(Arrays.asList("Featured", "My Courses", "Wishlist")));
        // A fresh start selects Featured in the drawer.
        assertEquals(MainActivity.DRAWER_FEATURED, ((MainActivity) reached).getSelectedPosition());
    }
}
