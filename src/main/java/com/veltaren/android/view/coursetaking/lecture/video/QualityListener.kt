package com.veltaren.android.view.coursetaking.lecture.video

import android.content.DialogInterface
import com.veltaren.android.data.model.asset.VideoQuality

/**
 * The video-quality dialog of the video page: the row chosen of [options] becomes the player's quality ("auto",
 * the first row, lets the player choose).
 */
class QualityListener(private val fragment: VideoLectureFragment, private val options: Array<String>) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        val quality = viewModel.qualityOptions?.qualityAt(which)
        // getOrNull: a row beyond options tracks null rather than throwing.
        viewModel.analytics.trackEvent("Video Quality selected", options.getOrNull(which))
        // A row the quality options don't map, or no options at all, sets UNSUPPORTED rather than
        // null.
        viewModel.mediaManager.setVideoQuality(quality ?: VideoQuality.UNSUPPORTED)
        dialog.dismiss()
    }
}
