package com.veltaren.android.event;

/**
 * A lecture was picked to be opened.
 */
public class LectureSelectedEvent {

    public long lectureId;
    public boolean fromCreatePlaylist;

    public LectureSelectedEvent(long lectureId) {
        this.lectureId = lectureId;
    }

    public LectureSelectedEvent(long lectureId, boolean fromCreatePlaylist) {
        this(lectureId);
        this.fromCreatePlaylist = fromCreatePlaylist;
    }

    public long getLectureId() {
        return lectureId;
    }
}
