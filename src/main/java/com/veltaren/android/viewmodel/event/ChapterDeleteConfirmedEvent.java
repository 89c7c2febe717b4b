package com.veltaren.android.viewmodel.event;

/**
 * The user confirmed deleting the downloads of the chapter with this id.
 */
public class ChapterDeleteConfirmedEvent {
    public final long chapterId;

    public ChapterDeleteConfirmedEvent(long chapterId) {
        this.chapterId = chapterId;
    }
}
