package com.veltaren.android.view.coursetaking.lecture.video

import com.veltaren.android.view.coursetaking.BaseLectureContract

/**
 * The video page as its view model sees it: a lecture view that is told about the player controls tapped.
 */
interface PlayerCallbacks : BaseLectureContract.View {
    fun onNextClicked()
    fun onPreviousClicked()
    fun onPlayClicked()
    fun onPauseClicked()
    /**
     * One call per control tapped; fastForward true means forward, false means rewind.
     */
    fun onSeekClicked(fastForward: Boolean)
    fun onReplayClicked()
}
