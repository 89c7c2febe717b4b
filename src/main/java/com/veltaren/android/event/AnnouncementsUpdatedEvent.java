package com.veltaren.android.event;

/**
 * Announcements of a course were fetched; next is the url of the next page, or null.
 */
public class AnnouncementsUpdatedEvent {
    private long courseId;
    /**
     * Null when the course has no further page of announcements.
     */
    private String next;
    private int count;

    public AnnouncementsUpdatedEvent(long courseId, String next, int count) {
        this.courseId = courseId;
        this.next = next;
        this.count = count;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getNext() {
        return next;
    }

    public int getCount() {
        return count;
    }
}
