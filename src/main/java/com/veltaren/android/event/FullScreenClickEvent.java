package com.veltaren.android.event;

/**
 * Marker event with no data.
 */
public class FullScreenClickEvent {
}
