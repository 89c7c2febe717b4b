package com.veltaren.android.event;

/**
 * Asks the video page of a lecture to stop its auto-play of the next lecture: with {@code stopTimer} the
 * countdown timer is cancelled, otherwise the page's open dialog is closed.
 */
public class StopAutoPlayEvent {
    public final boolean stopTimer;
    /**
     * The lecture whose auto-play is stopped.
     */
    public final long lectureId;

    public StopAutoPlayEvent(boolean stopTimer, long lectureId) {
        this.stopTimer = stopTimer;
        this.lectureId = lectureId;
    }
}
