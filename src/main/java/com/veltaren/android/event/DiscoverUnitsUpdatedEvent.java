package com.veltaren.android.event;

/**
 * The discover units were fetched and stored.
 */
public class DiscoverUnitsUpdatedEvent {
    /**
     * Carries nothing. Receivers read the stored units again.
     */
    public DiscoverUnitsUpdatedEvent() {
    }
}
