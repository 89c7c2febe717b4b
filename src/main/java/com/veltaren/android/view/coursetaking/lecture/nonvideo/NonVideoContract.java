package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.view.coursetaking.BaseLectureContract;

/**
 * View calls shared by lectures that are not videos, on top of the general lecture view.
 */
public interface NonVideoContract {
    interface View extends BaseLectureContract.View {
        String getDescription();
        void showLecture(Course course, Lecture lecture);
        /**
         * Maps an image resource id to the display name of the lecture type.
         */
        String getTypeName(int imgRes);
        /**
         * The duration unit is decided by the caller; the view only displays it.
         */
        void showDuration(long duration);
        /**
         * The text the page shows as the lecture's content.
         */
        String getDisplayedContent();
        /**
         * The label of the page's action button.
         */
        String getActionLabel();
        /**
         * Shows the lecture's course (its image) on the page.
         */
        void showCourse(Course course, Lecture lecture);
        /**
         * Opens the lecture itself (the quiz, article, document or file).
         */
        void openLectureContainer(long lectureId);
        void onAboutClicked();
        void onDescriptionClicked();
        void onMarkAsCompleteClicked(boolean isComplete);
        void onResourcesClicked();
        void onSaveForOfflineClicked();
    }
}
