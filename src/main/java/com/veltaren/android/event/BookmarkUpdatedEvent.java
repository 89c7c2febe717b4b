package com.veltaren.android.event;

/**
 * A bookmark of a lecture was stored (locally or on the server).
 */
public class BookmarkUpdatedEvent {
    /**
     * All fields are final, so the event is fixed once it is posted.
     */
    private final boolean added;
    private final String title;
    private final Long courseId;
    private final Long lectureId;
    private final int position;

    public BookmarkUpdatedEvent(boolean added, String title, Long courseId, Long lectureId, int position) {
        this.added = added;
        this.title = title;
        this.courseId = courseId;
        this.lectureId = lectureId;
        this.position = position;
    }
}
