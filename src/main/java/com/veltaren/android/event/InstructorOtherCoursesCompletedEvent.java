package com.veltaren.android.event;

import java.util.List;

/**
 * Count is stored separately and need not equal courseIdList size.
 */
public class InstructorOtherCoursesCompletedEvent {

    private List<Long> courseIdList;
    private int count;
    private long instructorId;

    public InstructorOtherCoursesCompletedEvent(long instructorId, List<Long> courseIdList, int count) {
        this.courseIdList = courseIdList;
        this.count = count;
        this.instructorId = instructorId;
    }

    public List<Long> getCourseIdList() {
        return courseIdList;
    }

    public int getCount() {
        return count;
    }

    public long getInstructorId() {
        return instructorId;
    }
}
