package com.veltaren.android.event;

/**
 * Event naming the course whose progress changed.
 */
public class CourseProgressUpdatedEvent {
    private long courseId;

    public CourseProgressUpdatedEvent(long courseId) {
        this.courseId = courseId;
    }

    public long getCourseId() {
        return courseId;
    }
}
