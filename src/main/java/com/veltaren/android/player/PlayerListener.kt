package com.veltaren.android.player

import com.veltaren.android.helper.ExoplayerManager
import com.veltaren.android.subview.NextLectureTimerState

/**
 * Follows the countdown to the next lecture of the video page: when it runs out, the player manager plays the next
 * lecture of the curriculum; cancelling stops it.
 */
class PlayerListener(private val exoplayerManager: ExoplayerManager) {
    @JvmField
    var nextLectureTimer: NextLectureTimerState? = null

    fun cancelTimer() {
        nextLectureTimer?.countDownTimer?.cancel()
        nextLectureTimer = null
    }

    /**
     * The timer is cleared only when it belongs to the finished lecture, but the next lecture
     * plays either way.
     */
    fun onTimerFinished(lectureId: Long) {
        val timer = nextLectureTimer
        if (timer != null && timer.lectureId == lectureId) {
            nextLectureTimer = null
        }
        exoplayerManager.playNext()
    }
}
