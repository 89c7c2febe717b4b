package com.veltaren.android.event;

import com.veltaren.android.dao.model.Course;

import java.util.List;

/**
 * Wraps the given list as is; no copy is made here, and null is stored unchanged.
 */
public class CoursesSetEvent {
    List<Course> courses;

    public CoursesSetEvent(List<Course> courses) {
        this.courses = courses;
    }

    public List<Course> getCourses() {
        return courses;
    }
}
