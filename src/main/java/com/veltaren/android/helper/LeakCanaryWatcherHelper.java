package com.veltaren.android.helper;

import android.app.Application;

/**
 * Has no behavior. The constructor ignores its application and watch does nothing, so calls are
 * kept without side effects.
 */
public class LeakCanaryWatcherHelper {

    public LeakCanaryWatcherHelper(Application application) {
    }

    // No-op.
    public static void watch(Object object) {
    }
}
