package com.veltaren.android.event.coursetaking;

public class LectureDownloadStateUpdateEvent {
    /**
     * The lecture id is not kept.
     */
    public LectureDownloadStateUpdateEvent(long lectureId) {
    }
}
