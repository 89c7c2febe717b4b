package com.veltaren.android.event;

import com.veltaren.android.dao.model.Course;

/**
 * A course of a list was tapped.
 */
public class CourseSelectedEvent {
    /**
     * The tapped course, as the list held it.
     */
    private Course course;

    public CourseSelectedEvent(Course course) {
        this.course = course;
    }

    public Course getCourse() {
        return course;
    }
}
