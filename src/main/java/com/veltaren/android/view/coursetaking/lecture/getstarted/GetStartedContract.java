package com.veltaren.android.view.coursetaking.lecture.getstarted;

import com.veltaren.android.dao.model.Course;

/**
 * The single view call used to show the course on the get-started screen.
 */
public interface GetStartedContract {
    interface View {
        void showCourse(Course course);
    }
}
