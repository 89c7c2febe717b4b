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

    /**
     * The posters (the lecture pages) put the course's id in the first slot.
     */
    public long getCourseId() {
        return lectureId;
    }

    /**
     * 1 moves forward, -1 back.
     */
    public int getDirection() {
        return direction;
    }
}
