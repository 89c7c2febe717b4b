package com.evdenor.manager;

import android.util.Log;

/**
 * The push SDK's log: each call joins its parts into one line under the "evdenor" tag.
 */
public final class PIOLogger {

    private static final String TAG = "evdenor";

    private PIOLogger() {
    }

    public static void verbose(Object... parts) {
        Log.v(TAG, join(parts));
    }

    public static void debug(Object... parts) {
        Log.d(TAG, join(parts));
    }

    public static void info(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void warn(Object... parts) {
        Log.w(TAG, join(parts));
    }

    public static void error(Object... parts) {
        Log.e(TAG, join(parts));
    }

    /**
     * Parts are joined with no separator and a null part prints as "null"; an exception shows only
     * its toString, not its stack trace.
     */
    private static String join(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            line.append(part);
        }
        return line.toString();
    }
}
