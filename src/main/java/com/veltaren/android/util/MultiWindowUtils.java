/*
 * Turns an activity's multi-window mode into 1 or 0.
 */
package com.veltaren.android.util;

import android.app.Activity;
import android.os.Build;

/**
 * Tells whether an activity shares the screen with another one.
 */
public final class MultiWindowUtils {
    private MultiWindowUtils() {
    }

    /**
     * 1 when the activity is in multi-window mode, 0 otherwise (also for no activity).
     */
    public static int getMultiWindowState(Activity activity) {
        // isInMultiWindowMode exists only from API 24, so older devices report 0 without calling
        // it.
        return activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode() ? 1 : 0;
    }
}
