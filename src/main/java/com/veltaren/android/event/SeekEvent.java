package com.veltaren.android.event;

/**
 * Asks the video page to seek its player to a position (milliseconds), unless the user is dragging the seek bar.
 */
public class SeekEvent {
    /**
     * Milliseconds, held in a long, unlike the int start time of ExoplayerServiceEvent.
     */
    public final long position;

    public SeekEvent(long position) {
        this.position = position;
    }
}
