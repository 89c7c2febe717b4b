package com.veltaren.android.event.coursetaking;

public class LectureDownloadCanceledEvent {

    /**
     * The lecture id is not kept.
     */
    public LectureDownloadCanceledEvent(long lectureId) {
    }
}
