package com.veltaren.android.view.coursetaking.lecture.video

import android.content.DialogInterface
import com.veltaren.android.player.exoplayer.SpeedVariables

/**
 * The playback-speed dialog of the video page: the row chosen (in SpeedVariables order) becomes the player's speed.
 */
class SpeedSelectionListener(private val fragment: VideoLectureFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Rows must match SpeedVariables.values() in order and count; a row past them throws
        // ArrayIndexOutOfBoundsException.
        val speed = SpeedVariables.values()[which]
        fragment.viewModel.mediaManager.setSpeed(speed)
        fragment.context?.let { fragment.actionBarHolder?.setPlaybackSpeedLabel(speed.getLabel(it)) }
        dialog.dismiss()
    }
}
