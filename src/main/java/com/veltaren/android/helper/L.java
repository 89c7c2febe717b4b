package com.veltaren.android.helper;

import android.content.Context;

import timber.log.Timber;

/**
 * The app's log: every call goes through Timber, which UdemyApplication plants.
 */
public final class L {

    private L() {
    }

    /**
     * Plants a debug tree once, so the calls below reach logcat.
     */
    public static void init(Context context) {
        // Plants only when no tree is planted yet, so a repeated init, or a tree planted earlier
        // elsewhere, never adds a second tree.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void log(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void log(Throwable throwable) {
        // Throwables logged this way go out at warn level, not error.
        Timber.w(throwable);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        Timber.e(throwable, message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logError(String tag, String message) {
        // The tag applies to this one log call only.
        Timber.tag(tag).e(message);
    }

    public static void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logException(Throwable throwable, String message) {
        e(throwable, message);
    }

    public static void logException(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logKeyValue(String key, Object value) {
        // Logged at info level as "key: value": logKeyValue("id", 5) logs "id: 5".
        Timber.i("%s: %s", key, value);
    }

    public static void leaveBreadcrumb(String name, Object value) {
        Timber.i("%s: %s", name, value);
    }

    /**
     * Logs a named event with its properties, given as name, value, name, value, ...
     */
    public static void logEvent(String event, Object... properties) {
        // The properties print as one array: logEvent("play", "id", 5) logs "play [id, 5]".
        Timber.i("%s %s", event, java.util.Arrays.toString(properties));
    }
}
