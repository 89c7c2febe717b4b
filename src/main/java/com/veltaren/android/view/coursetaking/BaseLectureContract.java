package com.veltaren.android.view.coursetaking;

/**
 * Navigation actions shared by lecture screens, implemented by the hosting view.
 */
public interface BaseLectureContract {
    interface View {
        void showLectureList();
        void showNextLecture();
        void showPreviousLecture();
        void showCompletion();
        void showBookmarkSheet();
        void openCourseHome();
        /**
         * The lecture page's own actions: its download messages, its description, sharing and
         * the course's resources.
         */
        void showCancelDownloadMessage();
        void showDeleteDownloadDialog();
        void openLectureDescription();
        void shareLecture();
        void openCourseResources();

        /** Opens the notes of the lecture (the video page's notes action). */
        void openNotes();
    }
}
