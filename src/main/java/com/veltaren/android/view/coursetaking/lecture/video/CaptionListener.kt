package com.veltaren.android.view.coursetaking.lecture.video

import android.content.DialogInterface
import com.veltaren.android.data.extensions.asset

/**
 * The captions dialog of the video page: a caption row shows that caption's language, the last row ("off")
 * hides the captions.
 */
class CaptionListener(private val fragment: VideoLectureFragment, private val options: Array<String?>?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        val captions = viewModel.lecture?.asset?.captionsList
        // Rows past the caption list, such as the last "off" row, give null, which clears the
        // caption and marks captions off.
        val caption = captions?.getOrNull(which)
        viewModel.selectCaption(caption?.locale)
        fragment.actionBarHolder?.setCaptionsEnabled(caption != null)
        dialog.dismiss()
    }
}
