package com.veltaren.android.event;

/**
 * Notes of a lecture were saved or fetched: whether it worked, the course and lecture, and the
 * page of notes that was fetched (0 for a saved note).
 */
public class NoteUpdatedEvent {
    boolean flagged;
    String content;
    Long courseId;
    Long lectureId;
    int position;

    public NoteUpdatedEvent(boolean flagged, String content, Long courseId, Long lectureId, int position) {
        this.flagged = flagged;
        this.content = content;
        this.courseId = courseId;
        this.lectureId = lectureId;
        this.position = position;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public boolean isSuccess() {
        return flagged;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getLectureId() {
        return lectureId;
    }

    public int getPosition() { return position; }

    public int getPage() {
        return position;
    }
}
