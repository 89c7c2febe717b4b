// Stand-in for Google Analytics (play-services-analytics-impl, not served by any registry):
// hands out trackers that record nothing, so the app's analytics calls run.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * The config resource is ignored, so the tracker reads no settings.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
