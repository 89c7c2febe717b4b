package com.veltaren.android.viewmodel.event;

/**
 * The user confirmed cancelling the downloads of one chapter.
 */
public class CancelChapterDownloadsConfirmedClickEvent {

    private final long chapterId;

    /**
     * The chapter whose downloads are to be cancelled; fixed once created.
     */
    public CancelChapterDownloadsConfirmedClickEvent(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getChapterId() {
        return chapterId;
    }
}
