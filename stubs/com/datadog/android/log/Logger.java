package com.datadog.android.log;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Datadog Android SDK's log client (com.datadog.android:dd-sdk-android 1.x, which
 * no registry here serves). Nothing is sent anywhere: a logger built with logcat logs on writes
 * its lines to logcat under its service name, with the attributes after the message.
 */
public final class Logger {
    private final String serviceName;
    private final boolean logcatLogsEnabled;

    private Logger(String serviceName, boolean logcatLogsEnabled) {
        this.serviceName = serviceName;
        this.logcatLogsEnabled = logcatLogsEnabled;
    }

    public void i(String message, Throwable throwable, Map<String, ?> attributes) {
        log(Log.INFO, message, throwable, attributes);
    }

    public void e(String message, Throwable throwable, Map<String, ?> attributes) {
        log(Log.ERROR, message, throwable, attributes);
    }

    private void log(int priority, String message, Throwable throwable, Map<String, ?> attributes) {
        if (!logcatLogsEnabled) {
            return;
        }
        String line = attributes == null || attributes.isEmpty() ? message : message + " " + attributes;
        if (throwable != null) {
            line = line + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(priority, serviceName, line);
    }

    public static final class Builder {
        private String serviceName = "android";
        private boolean logcatLogsEnabled;

        /**
         * Ignored in this stub; the SDK then adds the device's network info to each log.
         */
        public Builder setNetworkInfoEnabled(boolean enabled) {
            return this;
        }

        public Builder setLogcatLogsEnabled(boolean enabled) {
            logcatLogsEnabled = enabled;
            return this;
        }

        public Builder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public Logger build() {
            return new Logger(serviceName, logcatLogsEnabled);
        }
    }
}
