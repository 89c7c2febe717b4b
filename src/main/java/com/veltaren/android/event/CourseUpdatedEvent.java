package com.veltaren.android.event;

import com.veltaren.android.dao.model.Course;

/**
 * A stored course changed: its id and, where the sender knows them, whether it is one of the
 * user's courses and which lecture comes next.
 */
public class CourseUpdatedEvent {
  public long courseId;
  public Boolean isMyCourse;
  public Long nextLectureId;

  public CourseUpdatedEvent(Course course, boolean courseRatingChanged) {
    // Only the course id is kept; the rating-changed flag is dropped.
    this.courseId = course.getId();
  }

  public CourseUpdatedEvent(long courseId) {
    this.courseId = courseId;
  }

  public CourseUpdatedEvent(long courseId, boolean isMyCourse) {
    this.courseId = courseId;
    this.isMyCourse = isMyCourse;
  }

  public CourseUpdatedEvent(long courseId, long nextLectureId) {
    this.courseId = courseId;
    this.nextLectureId = nextLectureId;
  }

  public long getCourseId() {
    return courseId;
  }

  /**
   * The lecture the event names (the next lecture), or 0 when it names none.
   */
  public long getLectureId() {
    return nextLectureId != null ? nextLectureId : 0;
  }

  /**
   * The course as it is now stored (read from the app's database).
   */
  public Course getCourse() {
    return com.veltaren.android.dao.ModelInjectHelper.getInstance().getCourseModel().getCourse(courseId);
  }
}
