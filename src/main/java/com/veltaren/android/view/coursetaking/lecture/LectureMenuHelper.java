package com.veltaren.android.view.coursetaking.lecture;

import com.veltaren.android.util.coursetaking.LectureToolbarDelegate;

/**
 * Prepares a lecture page's toolbar menu: the download and "more" actions show only when the page
 * offers them.
 */
public class LectureMenuHelper {

    private final BaseLectureFragment fragment;

    public LectureMenuHelper(BaseLectureFragment fragment) {
        this.fragment = fragment;
    }

    /** Hides the actions the page doesn't offer (no toolbar yet: nothing to prepare). */
    public void prepareMenu() {
        // Read once, so both checks below use the same toolbar.
        LectureToolbarDelegate toolbarDelegate = fragment.toolbarDelegate;
        if (toolbarDelegate == null) {
            return;
        }
        // This only hides and nothing here shows an action again, so the actions start visible and
        // each call can only take them away.
        if (!fragment.isDownloadMenuEnabled()) {
            toolbarDelegate.hideDownloadAction();
        }
        if (!fragment.isMoreMenuEnabled()) {
            toolbarDelegate.hideMoreAction();
        }
    }
}
