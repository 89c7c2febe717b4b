package com.veltaren.android.event;

/**
 * Asks the main screen to show the discover page.
 */
public class OpenDiscoveryEvent {
    /**
     * Carries nothing. The main screen decides how to show the page.
     */
    public OpenDiscoveryEvent() {
    }
}
