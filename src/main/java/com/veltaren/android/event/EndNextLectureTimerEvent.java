package com.veltaren.android.event;

/**
 * Event sent when the next-lecture timer ends.
 */
public class EndNextLectureTimerEvent {

    public boolean autoAdvance;
    public long nextLectureId;

    /**
     * Defaults to no auto-advance.
     */
    public EndNextLectureTimerEvent(long nextLectureId) {
        this(false, nextLectureId);
    }

    public EndNextLectureTimerEvent(boolean autoAdvance, long nextLectureId) {
        this.autoAdvance = autoAdvance;
        this.nextLectureId = nextLectureId;
    }
}
