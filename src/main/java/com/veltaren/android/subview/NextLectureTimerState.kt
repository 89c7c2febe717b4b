package com.veltaren.android.subview

import android.app.Activity
import android.os.CountDownTimer
import com.veltaren.android.player.PlayerListener

/**
 * The countdown to auto-playing the next lecture after lecture [lectureId] ends: it runs [autoPlayPosition]
 * milliseconds (the time left of an earlier countdown), or [AUTO_PLAY_MILLIS] when that is 0. A paused countdown
 * doesn't start the next lecture when it runs out.
 */
class NextLectureTimerState(activity: Activity, autoPlayPosition: Long, @JvmField val lectureId: Long) {
    @JvmField
    var paused = false

    @JvmField
    var listener: PlayerListener? = null

    /**
     * Declared before countDownTimer, which reads it when built. An autoPlayPosition of 0 or below
     * gives 5000 ms.
     */
    @JvmField
    var remainingTime: Long = if (autoPlayPosition > 0) autoPlayPosition else AUTO_PLAY_MILLIS

    private val activityName = activity.localClassName

    /**
     * Not started here. Ticks every second keep remainingTime current. A pause only stops the
     * callback, not the countdown.
     */
    @JvmField
    val countDownTimer: CountDownTimer = object : CountDownTimer(remainingTime, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            remainingTime = millisUntilFinished
        }

        override fun onFinish() {
            remainingTime = 0
            if (!paused) {
                listener?.onTimerFinished(lectureId)
            }
        }
    }

    override fun toString(): String = "NextLectureTimerState($activityName, lecture $lectureId, ${remainingTime}ms left)"

    companion object {
        const val AUTO_PLAY_MILLIS = 5000L
    }
}
