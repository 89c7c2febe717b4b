package com.veltaren.android.event;

/**
 * Lecture id is boxed and may be null.
 */
public class SpeedSelectionButtonClickedEvent {
    Long lectureId;

    public SpeedSelectionButtonClickedEvent(Long lectureId){
        this.lectureId = lectureId;
    }

    public Long getLectureId() {
        return lectureId;
    }
}
