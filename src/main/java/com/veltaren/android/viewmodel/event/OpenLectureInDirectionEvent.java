package com.veltaren.android.viewmodel.event;

/**
 * Unlike the click events, both fields are public and not final.
 */
public class OpenLectureInDirectionEvent {

    public long lectureId;
    public int direction;

    public OpenLectureInDirectionEvent(long lectureId, int direction) {
        this.lectureId = lectureId;
        this.direction = direction;
    }
}
