package com.veltaren.android.event.coursetaking;

public class LectureDownloadStateUpdateEvent {
    private final long lectureId;
    private final boolean downloading;

    /**
     * A change of the lecture's download state that does not say the lecture is downloading: the
     * listeners read the stored lecture to learn its state.
     */
    public LectureDownloadStateUpdateEvent(long lectureId) {
        this(lectureId, false);
    }

    public LectureDownloadStateUpdateEvent(long lectureId, boolean downloading) {
        this.lectureId = lectureId;
        this.downloading = downloading;
    }

    public long getLectureId() {
        return lectureId;
    }

    public boolean isDownloading() {
        return downloading;
    }
}
