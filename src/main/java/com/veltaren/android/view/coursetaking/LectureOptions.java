package com.veltaren.android.view.coursetaking;

/**
 * Describes one lecture's option sheet. The has and can methods decide which rows appear, and the
 * open and save methods handle the taps.
 */
public interface LectureOptions {
    boolean hasDiscussion();

    boolean hasResources();

    boolean isCompleted();

    void setCompleted(boolean completed);

    boolean hasAbout();

    boolean hasBookmarks();

    boolean canSaveForOffline();

    boolean canMarkAsComplete();

    /**
     * Returns a string resource id, which the sheet passes straight to setText.
     */
    int getOfflineLabelRes();

    void saveForOffline();

    void openDiscussion();

    void openResources();

    void openAbout();

    void openBookmarks();
}
