package com.veltaren.android.view.coursetaking.lecture.errorstate;

import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;

/**
 * View and listener calls for a lecture that cannot be shown normally and instead shows an error
 * with an optional action.
 */
public interface ErrorStateContract {

    interface ActionListener {
        /**
         * Called when the user triggers the action shown next to the error message.
         */
        void onAction();
    }

    interface View {
        void showError(Course course, Lecture lecture);
        String getErrorMessage();
        String getActionLabel();
        /**
         * The title shown above the error message.
         */
        String getErrorTitle();
        /**
         * Shows the lecture's course (its image) behind the error.
         */
        void showCourse(Course course, Lecture lecture);
    }
}
