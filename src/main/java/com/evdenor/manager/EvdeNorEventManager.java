package com.evdenor.manager;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-instance event dispatcher, built as an enum constant.
 */
enum EvdeNorEventManager {

    INSTANCE;
    
    /**
     * Stays null until the first listener registers. The list is not synchronized.
     */
    private List<EvdeNorEventListener> listeners;

    public interface EvdeNorEventListener {
        void onEventTracked(Context context, String eventName);

    }

    /**
     * Calls every listener in the order it was registered. With no listeners, this does nothing.
     */
    public void trackEvent(Context context, String eventName) {

        Log.d("evdenor", "EM trackEvent");

        if (listeners != null) {

            Log.d("evdenor", "mCallbackList not null");
            for (EvdeNorEventListener listener : listeners) {
                listener.onEventTracked(context, eventName);
            }

        }

    }

    /**
     * The same listener added twice is called twice. There is no way to remove a listener.
     */
    public void registerEventListener(EvdeNorEventListener listener) {

        Log.d("evdenor", "EM registerEvdeNorEventListener");

        if (listeners == null) {
            listeners = new ArrayList<EvdeNorEventListener>();
        }

        listeners.add(listener);
    }


}
