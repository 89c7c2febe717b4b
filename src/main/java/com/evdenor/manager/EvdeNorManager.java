package com.evdenor.manager;

import android.content.Context;

/**
 * Entry point of the push SDK in the app: the registered user and the tracked events. The push
 * service behind it is not part of this app, so nothing is sent from here.
 */
public final class EvdeNorManager {

    /**
     * Result-extras key and value with which a push receiver reports that it handled a push.
     */
    public static final String KEY_PUSH_STATUS = "evdeNorPushStatus";
    public static final int PUSH_HANDLED = 1;

    private static EvdeNorManager instance;

    private final Context context;
    private String userId;

    private EvdeNorManager(Context context) {
        // Keeps only the application context, so the singleton holds on to no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two first calls can't build two managers; every later call ignores its
     * context argument.
     */
    public static synchronized EvdeNorManager getInstance(Context context) {
        if (instance == null) {
            instance = new EvdeNorManager(context);
        }
        return instance;
    }

    public void registerUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The key this app would hold for the push service; none is configured here, so null.
     */
    public String getAPIKey() {
        return null;
    }

    public void trackEvent(String eventName) {
        EvdeNorEventManager.INSTANCE.trackEvent(context, eventName);
    }
}
