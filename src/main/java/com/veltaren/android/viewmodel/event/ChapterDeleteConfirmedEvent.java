package com.veltaren.android.viewmodel.event;

/**
 * Listeners can only use the event's type; the constructor stores nothing.
 */
public class ChapterDeleteConfirmedEvent {
    public ChapterDeleteConfirmedEvent(long chapterId) {
    }
}
