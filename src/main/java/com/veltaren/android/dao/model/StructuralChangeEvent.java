package com.veltaren.android.dao.model;

/**
 * The curriculum's items changed (lectures or chapters added, removed or moved), so lists built
 * from it must be rebuilt.
 */
public class StructuralChangeEvent implements CurriculumChangeEvent {
    /**
     * The course id is a primitive long and final, so every event names a course and keeps it.
     */
    private final long courseId;

    public StructuralChangeEvent(long courseId) {
        this.courseId = courseId;
    }

    public long getCourseId() {
        return courseId;
    }
}
