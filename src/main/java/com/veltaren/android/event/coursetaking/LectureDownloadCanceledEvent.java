package com.veltaren.android.event.coursetaking;

public class LectureDownloadCanceledEvent {

    private final long lectureId;

    public LectureDownloadCanceledEvent(long lectureId) {
        this.lectureId = lectureId;
    }

    public long getLectureId() {
        return lectureId;
    }
}
