package com.veltaren.android.view.coursetaking.lecture.video

import android.view.View
import io.reactivex.functions.Consumer

/**
 * Follows the loading progress of the lecture playing on the video page: while nothing is loaded (0) the page's
 * controls stay hidden behind the loading state, once loaded they can show.
 */
class ProgressConsumer(private val fragment: VideoLectureFragment) : Consumer<Float> {
    override fun accept(progress: Float) {
        val controller = fragment.videoController ?: return
        // Exactly 0 only; any higher progress shows the controls, unless the cast container is
        // visible.
        if (progress == 0f) {
            controller.visibility = View.GONE
        } else if (fragment.castContainer?.visibility != View.VISIBLE) {
            controller.show()
        }
    }
}
