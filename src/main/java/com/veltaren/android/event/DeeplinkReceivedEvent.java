package com.veltaren.android.event;

/**
 * Marker event with no payload; only its type is meaningful.
 */
public class DeeplinkReceivedEvent {
}
