package com.veltaren.android.event;

/**
 * Lecture id comes first, then course id; both are long.
 */
public class NextLectureUpdatedEvent {
    private long lectureId;
    private long courseId;

    public NextLectureUpdatedEvent(long lectureId, long courseId) {
        this.lectureId = lectureId;
        this.courseId = courseId;
    }

    public long getLectureId() {
        return lectureId;
    }

    public long getCourseId() {
        return courseId;
    }
}
