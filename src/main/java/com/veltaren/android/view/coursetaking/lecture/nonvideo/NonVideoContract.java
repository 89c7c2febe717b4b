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
    }
}
