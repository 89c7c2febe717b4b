package com.veltaren.android.viewmodel.event;

/**
 * The user asked to cancel the downloads of one chapter; the screen asks for a confirmation.
 */
public class CancelChapterDownloadsClickEvent {

    private final long chapterId;

    /**
     * The id is fixed at creation; the event is read-only once posted.
     */
    public CancelChapterDownloadsClickEvent(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getChapterId() {
        return chapterId;
    }
}
