package com.veltaren.android.view.coursetaking;

import android.content.DialogInterface;

import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment;

/**
 * Forgets a lecture page's options sheet once it is dismissed, so download events no longer
 * refresh it.
 */
public class LectureMenuDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Held only to clear its options sheet field when the sheet closes.
     */
    private final BaseLectureFragment fragment;

    public LectureMenuDismissListener(BaseLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs however the sheet was closed (item chosen, back pressed, tap outside), so a
        // dismissed sheet is dropped either way.
        fragment.bottomSheetMenu = null;
    }
}
