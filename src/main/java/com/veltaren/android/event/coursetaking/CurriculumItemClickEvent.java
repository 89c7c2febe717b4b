package com.veltaren.android.event.coursetaking;

/**
 * Event naming the curriculum item that was clicked.
 */
public class CurriculumItemClickEvent {

    public long lectureId;

    public CurriculumItemClickEvent(long lectureId) {
        this.lectureId = lectureId;
    }

    public long getLectureId() {
        return lectureId;
    }
}
