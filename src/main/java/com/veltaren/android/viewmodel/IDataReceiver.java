package com.veltaren.android.viewmodel;

import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;

/**
 * Callback that is handed one value of type T.
 */
public interface IDataReceiver<T> {
  /**
   * Hands a course or a lecture to its own callback below.
   */
  default void receive(T data) {
    if (data instanceof Course) {
      onCourseReceived((Course) data);
    } else if (data instanceof Lecture) {
      onLectureLoaded((Lecture) data);
    }
  }

  default void onCourseReceived(Course course) {
  }

  default void onLectureLoaded(Lecture lecture) {
  }
}
