package com.veltaren.android.event;

/**
 * The network connection came up or went down.
 */
public class ConnectivityUpdatedEvent {
    /**
     * Carries no state. Receivers read the connection themselves.
     */
    public ConnectivityUpdatedEvent() {
    }
}
