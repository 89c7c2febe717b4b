package com.veltaren.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the manifest's launcher activity in the running (real) Application and follows the
 * activities it starts, the way a device would, until one stays.
 */
final class LauncherWalk {

    /**
     * The walk ends once no activity has been started for this long, in ms.
     */
    private static final long SETTLE_MILLIS = 1500;
    /**
     * This bounds the whole walk; if activities keep starting past it, the last one reached is
     * returned.
     */
    private static final long TIMEOUT_MILLIS = 20000;

    private LauncherWalk() {
    }

    static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The launcher is resolved through the package manager, so the walk starts wherever the
        // manifest points.
        ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
        if (info == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        // An explicit class is set because start() loads the component's class by name.
        return main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /**
     * Returns the activity the launcher leads to once no further activity is started.
     */
    static Activity walk() throws Exception {
        Activity current = start(launcherIntent());
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            // Idling runs the work posted to the main thread, and that work is what starts the
            // next activity.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            // Intents with no component, such as implicit ones, are not followed and do not
            // restart the quiet period.
            if (next != null && next.getComponent() != null) {
                // Only the newest activity is watched; earlier ones are left as they are.
                current = start(next);
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > SETTLE_MILLIS) {
                break;
            }
            // The short sleep lets background threads post their results between polls.
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class must be on the test classpath; otherwise ClassNotFoundException reaches the
        // caller.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void openDrawers(View view) {
        // The drawer opens without animation, so it is open at once.
        if (view instanceof DrawerLayout) {
            ((DrawerLayout) view).openDrawer(GravityCompat.START, false);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                openDrawers(group.getChildAt(i));
            }
        }
        // Idling runs after every view visited, not only once at the top.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and blank ones are dropped.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    static File saveScreen(Activity activity, File dir) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero size, so a window that was never laid out gives a 1 by 1
        // image.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        // The file is named after the activity class, so saving the same activity again overwrites
        // it.
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
