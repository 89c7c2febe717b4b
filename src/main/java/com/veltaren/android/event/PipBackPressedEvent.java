package com.veltaren.android.event;

/**
 * Back was pressed while the video page is in picture-in-picture mode.
 */
public class PipBackPressedEvent {
}
