package com.veltaren.android.event;

public class NoteUpdatedEvent {
    boolean flagged;
    String content;
    Long noteId;
    Long lectureId;
    int position;

    public NoteUpdatedEvent(boolean flagged, String content, Long Lectureid, Long noteId, int position) {
        this.flagged = flagged;
        this.content = content;
        this.lectureId = Lectureid;
        this.noteId = noteId;
        this.position = position;
    }

    public boolean getFlagged() {
        return flagged;
    }

    /**
     * Unboxing the Long noteId throws NullPointerException if it was built with null.
     */
    public long getNoteId() {
        return noteId;
    }

    /**
     * Unboxing throws NullPointerException if the lecture id was passed as null.
     */
    public long getLectureId() {
        return lectureId;
    }

    public int getPosition() { return position; }
}
