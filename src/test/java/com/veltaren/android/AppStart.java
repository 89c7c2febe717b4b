package com.veltaren.android;

import android.app.Activity;

import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/**
 * The start command (README): runs the stand-in server, launches the manifest's launcher with the
 * app's own Application under Robolectric, prints the activity it reaches with its visible texts
 * and saves its screen under target/screens/. Run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port; its URL is read back below.
        server = StubServer.start(0);
        // Set before the app starts, so the app's client calls the stub server; cleared after the
        // class so other tests do not inherit it.
        System.setProperty(UdemyAPIConstants.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(UdemyAPIConstants.SERVER_PROPERTY);
    }

    @Test
    public void start() throws Exception {
        Activity reached = LauncherWalk.walk();
        // The drawers are opened first, so their entries appear in the printed texts and the saved
        // screen.
        LauncherWalk.openDrawers(reached.getWindow().getDecorView());
        System.out.println("Reached activity: " + reached.getClass().getName());
        for (String text : LauncherWalk.visibleTexts(reached)) {
            System.out.println("  text: " + text);
        }
        File png = LauncherWalk.saveScreen(reached, new File("target/screens"));
        System.out.println("Screen saved: " + png.getPath());
    }
}
