package com.veltaren.android.dao.model;

/**
 * Entity mapped to table "COURSE_INSTRUCTORS".
 */
public class CourseInstructors {

    /**
     * Both ids are boxed, so either may be null.
     */
    private Long courseId;
    private Long userId;

    /**
     * The no-argument constructor leaves both ids null until the setters run.
     */
    public CourseInstructors() {
    }

    public CourseInstructors(Long courseId, Long userId) {
        this.courseId = courseId;
        this.userId = userId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


}
