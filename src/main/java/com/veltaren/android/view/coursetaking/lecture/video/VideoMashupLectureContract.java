package com.veltaren.android.view.coursetaking.lecture.video;

import com.veltaren.android.dao.model.Lecture;

/**
 * Contract for a mashup lecture view that can jump to another lecture.
 */
public interface VideoMashupLectureContract {

    interface View {
        /**
         * The start time is given in whole seconds, not milliseconds.
         */
        void openLectureAt(Lecture lecture, int timeInSeconds);
    }

}
