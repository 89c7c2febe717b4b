package com.veltaren.android.viewmodel.event;

public class DeleteChapterClickEvent {
    public final long chapterId;

    /**
     * chapterId is final, so it stays fixed after construction.
     */
    public DeleteChapterClickEvent(long chapterId) {
        this.chapterId = chapterId;
    }
}
