package com.veltaren.android.event;

/**
 * All three values are stored as passed; the boxed ids may be null.
 */
public class ShowAlertDialogEvent {
    Long lectureId;
    String lectureTitle;
    Long alarmId;

    /**
     * The title comes first, before the two ids, unlike the field order.
     */
    public ShowAlertDialogEvent(String lectureTitle, Long lectureId, Long alarmId) {
        this.lectureId = lectureId;
        this.lectureTitle = lectureTitle;
        this.alarmId = alarmId;
    }

    public String getLectureTitle() {
        return lectureTitle;
    }

    public Long getLectureId() {
        return lectureId;
    }

    public Long getAlarmId() {
        return alarmId;
    }
}
