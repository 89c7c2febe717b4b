package com.veltaren.android.view.coursetaking.lecture;

import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;

import java.util.List;

/**
 * Groups the view-side calls a lecture screen must support for its presenter or view model.
 */
public class LectureContract {
    public interface View {
        boolean isLoading();
        boolean isFinished();
        void refreshMenu();
        void clearLectures();
        /**
         * The meaning of the state codes is set by the caller; the flag tells the view whether the
         * lecture is locked.
         */
        void showLectureState(int state, boolean isLocked);
        void showLectures(Course course, List<Lecture> lectures);
        void showCourse(Course course);
    }
}
