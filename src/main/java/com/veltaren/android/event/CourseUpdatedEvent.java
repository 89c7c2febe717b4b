package com.veltaren.android.event;

import com.veltaren.android.dao.model.Course;

public class CourseUpdatedEvent {

  public long courseId;

  public CourseUpdatedEvent(Course course, boolean courseRatingChanged) {
    // Only the course id is kept; the rating-changed flag is dropped.
    this.courseId = course.getId();
  }
}
