package com.veltaren.android.event;

public class LectureSelectedEvent {

    /**
     * Both constructors keep none of their arguments.
     */
    public LectureSelectedEvent(long lectureId) {
    }

    public LectureSelectedEvent(long lectureId, boolean fromCreatePlaylist) {
    }
}
