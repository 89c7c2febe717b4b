package com.veltaren.android.event;

/**
 * Marker event with no data. Its type alone is the signal.
 */
public class GetStartedClickedEvent {
}
