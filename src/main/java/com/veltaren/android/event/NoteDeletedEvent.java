package com.veltaren.android.event;

public class NoteDeletedEvent {
    private long noteId;
    private long courseId;

    /**
     * The argument order is courseId, then noteId, which is the reverse of the field order.
     */
    public NoteDeletedEvent(long courseId, long noteId) {
        this.courseId = courseId;
        this.noteId = noteId;
    }

    public long getNoteId() {
       return this.noteId;
    }
}
