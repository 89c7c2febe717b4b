package com.veltaren.android.event;

/**
 * Lecture id is boxed and may be null.
 */
public class LecturePlaybackFailEvent {

    private Long lectureId;

    public LecturePlaybackFailEvent(Long lectureId) {
        this.lectureId = lectureId;
    }

    public Long getLectureId() {
        return lectureId;
    }
}
