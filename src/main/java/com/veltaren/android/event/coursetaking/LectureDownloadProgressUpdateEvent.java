package com.veltaren.android.event.coursetaking;

/**
 * An event that should be fired when a lecture's download progress is updated.
 */
public class LectureDownloadProgressUpdateEvent {

    private long lectureId;
    private int progress;

    /**
     * Progress is stored exactly as passed; no range check is made here.
     */
    public LectureDownloadProgressUpdateEvent(long lectureId, int progress) {
        this.lectureId = lectureId;
        this.progress = progress;
    }

    public long getLectureId() {
        return lectureId;
    }

    public int getProgress() {
        return progress;
    }
}
