package com.veltaren.android.helper;

/**
 * Logs a state that should not happen, with the stack of the place that reports it.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void logError() {
        // The exception is made here, so its stack trace shows who called logError.
        L.e(new IllegalStateException("unexpected state"));
    }
}
