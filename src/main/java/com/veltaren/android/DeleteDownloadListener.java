package com.veltaren.android;

import android.content.DialogInterface;

import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment;

/**
 * The delete-download confirmation of a lecture page: its positive button deletes the lecture's
 * downloaded files.
 */
public class DeleteDownloadListener implements DialogInterface.OnClickListener {
    private final BaseLectureFragment fragment;

    public DeleteDownloadListener(BaseLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button deletes; any other button just closes the dialog. A null view
        // model makes the click do nothing.
        if (which == DialogInterface.BUTTON_POSITIVE && fragment.lectureViewModel != null) {
            fragment.lectureViewModel.deleteLectureDownload();
        }
    }
}
