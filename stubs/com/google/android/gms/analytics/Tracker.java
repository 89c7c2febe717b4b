// Stand-in for Google Analytics' Tracker (play-services-analytics-impl, not served by any
// registry): takes fields and hits and records nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void set(String key, String value) {
    }

    public void send(Map<String, String> hit) {
    }
}
