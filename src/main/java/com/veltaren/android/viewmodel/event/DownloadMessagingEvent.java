package com.veltaren.android.viewmodel.event;

/**
 * Tells the course screen how many of a course's lectures a download action touched, so it can
 * show one message for the whole batch. The type says which action it was; 0 requested, 1
 * cancelled, 2 deleted, 3 already requested.
 */
public class DownloadMessagingEvent {

    private final long courseId;
    private final int type;
    /**
     * Number of lectures in the batch: 12 lectures requested at once gives type 0, count 12.
     */
    private final int count;

    public DownloadMessagingEvent(long courseId, int type, int count) {
        this.courseId = courseId;
        this.type = type;
        this.count = count;
    }

    public long getCourseId() {
        return courseId;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
