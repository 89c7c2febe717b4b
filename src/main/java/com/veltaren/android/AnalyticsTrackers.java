package com.veltaren.android;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one lazily created analytics tracker per target, shared process-wide.
 */
public final class AnalyticsTrackers {

    public enum Target {
        APP,
    }

    private static AnalyticsTrackers instance;

    /**
     * Must be called exactly once before getInstance; a second call throws.
     */
    public static synchronized void initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    private final Map<Target, Tracker> trackers = new HashMap<Target, Tracker>();
    private final Context appContext;

    private AnalyticsTrackers(Context context) {
        // Keeps the application context so the singleton does not retain an activity.
        appContext = context.getApplicationContext();
    }

    /**
     * Synchronized so concurrent callers never create two trackers for the same target.
     */
    public synchronized Tracker get(Target target) {
        if (!trackers.containsKey(target)) {
            switch (target) {
            case APP:
                Tracker tracker = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.app_tracker);
                trackers.put(target, tracker);
                break;
            default:
                throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
        }
        return trackers.get(target);
    }
}
