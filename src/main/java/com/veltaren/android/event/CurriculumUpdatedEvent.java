package com.veltaren.android.event;

/**
 * Event naming the course whose curriculum changed.
 */
public class CurriculumUpdatedEvent {
    public long courseId;

    public CurriculumUpdatedEvent(long courseId) {
        this.courseId = courseId;
    }
}
