package com.veltaren.android.view.coursetaking;

import com.veltaren.android.dao.model.Course;

/**
 * Actions the "More" screen's view model can ask its view to perform.
 */
public interface MoreContract {
    interface View {
        void showCourse(Course course);
        void openAboutCourse();
        void shareProgress();
        void openCourseNotes();
        void openDiscussion();
        void showBookmarkSheet();
        void openCourseHome();
        void openAnnouncements();
        void confirmUnenroll();
    }
}
