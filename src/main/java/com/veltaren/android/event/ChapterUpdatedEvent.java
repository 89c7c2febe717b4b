package com.veltaren.android.event;

/**
 * The lectures of a chapter of a course were updated.
 */
public class ChapterUpdatedEvent {
    private long courseId;
    /**
     * Boxed, so it may be null, unlike the course id.
     */
    private Long chapterId;

    public ChapterUpdatedEvent(long courseId, Long chapterId) {
        this.courseId = courseId;
        this.chapterId = chapterId;
    }

    public long getCourseId() {
        return courseId;
    }

    public Long getChapterId() {
        return chapterId;
    }
}
