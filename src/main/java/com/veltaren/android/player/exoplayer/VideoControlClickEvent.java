package com.veltaren.android.player.exoplayer;

/**
 * Carries the id of a video control that was clicked.
 */
public class VideoControlClickEvent {
    public int controlId;

    public VideoControlClickEvent(int controlId) {
        this.controlId = controlId;
    }
}
