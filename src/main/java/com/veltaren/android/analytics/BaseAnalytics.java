package com.veltaren.android.analytics;

import com.google.android.gms.analytics.Tracker;
import com.veltaren.android.AnalyticsTrackers;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.SendMobileTrackingEventJob;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the app's events: screen and click events go to the analytics tracker, backend events
 * (sendEventToBE) go to the app's own server through SendMobileTrackingEventJob.
 */
public class BaseAnalytics {

    private static BaseAnalytics instance;

    /**
     * Injected in the constructor; used here only to initialize the trackers.
     */
    UdemyApplication udemyApplication;

    public static synchronized BaseAnalytics getInstance() {
        if (instance == null) {
            instance = new BaseAnalytics();
        }
        return instance;
    }

    protected BaseAnalytics() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    public Tracker getTracker() {
        // The class lock keeps two threads from initializing the trackers at once on first use.
        synchronized (BaseAnalytics.class) {
            try {
                return AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
            } catch (IllegalStateException notInitialized) {
                AnalyticsTrackers.initialize(udemyApplication);
                return AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
            }
        }
    }

    /**
     * Sets the custom dimension at index to value and sends it with an event named after it.
     */
    public void addVariantToTracker(Tracker tracker, int index, String name, String value) {
        // Example: index 3 sets "&cd3". A value set on the tracker rides on every later hit from
        // that tracker, not only this one.
        tracker.set("&cd" + index, value);
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "event");
        hit.put("&ec", name);
        hit.put("&ea", value);
        tracker.send(hit);
    }

    public void trackEvent(String category, String action, String label) {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "event");
        hit.put("&ec", category);
        hit.put("&ea", action);
        // A null label is left out of the hit rather than sent empty.
        if (label != null) {
            hit.put("&el", label);
        }
        getTracker().send(hit);
    }

    public void trackEvent(String action, String label) {
        trackEvent(getCategory(), action, label);
    }

    public void trackEvent(String event, Pair<String, ?>[] properties) {
        trackWithPairs(event, properties);
    }

    public void track(String event) {
        // The cast selects the String overload. A bare null would be ambiguous with the Pair array
        // overload.
        trackEvent(event, (String) null);
    }

    public void trackWithJson(String event, JSONObject properties) {
        // The properties travel as the event label, serialized to a JSON string.
        trackEvent(event, properties == null ? null : properties.toString());
    }

    @SafeVarargs
    public final void trackWithPairs(String event, Pair<String, ?>... pairs) {
        JSONObject properties = new JSONObject();
        try {
            // org.json drops a key whose value is null, and a repeated name keeps the last value.
            // A JSONException (for example a null name) is rethrown unchecked.
            for (Pair<String, ?> pair : pairs) {
                properties.put(pair.getFirst(), pair.getSecond());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        trackWithJson(event, properties);
    }

    /**
     * Queues a backend event: the params, the user id and the event id go to the server as one
     * JSON object.
     */
    public void sendEventToBE(String eventId, String userId, Map<String, String> params) {
        JSONObject properties = new JSONObject();
        try {
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }
            // Put after the params, so a param named "user_id" is overwritten.
            properties.put("user_id", userId);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // The running application's queue: this singleton can outlive the application it was
        // made in.
        UdemyApplication.getInstance().jobExecuter.addJob(
                new SendMobileTrackingEventJob(eventId, properties.toString()));
    }

    /**
     * The event category of this class's events.
     */
    protected String getCategory() {
        return "App";
    }
}
