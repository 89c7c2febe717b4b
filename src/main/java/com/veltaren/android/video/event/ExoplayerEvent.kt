package com.veltaren.android.video.event

import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.media.PlaybackState
import com.veltaren.android.video.LecturePlayback
import com.veltaren.android.video.player.PlayerMode

/**
 * Events of the lecture video player.
 */
sealed class ExoplayerEvent {

    class ExoplayerSkipToNextEvent : ExoplayerEvent()

    class ExoplayerSkipToPreviousEvent : ExoplayerEvent()

    class ExoplayerModeChangeEvent(newMode: PlayerMode, lecture : Lecture) : ExoplayerEvent() {

        val mode: PlayerMode = newMode
    }

    class ExoplayerForceNotificationEvent(isPlaying : Boolean) : ExoplayerEvent()

    class ExoplayerPlaybackErrorEvent : ExoplayerEvent()

    class ExoplayerSubtitleDownloadEvent : ExoplayerEvent()

    class LecturePlaybackStateEvent(val state: PlaybackState, playback: LecturePlayback?) : ExoplayerEvent() {

        /**
         * A buffering player counts as active as well as a playing one.
         */
        val isPlaybackActive: Boolean = state == PlaybackState.PLAYING || state == PlaybackState.BUFFERING
    }

    /**
     * Tells listeners whether the license that failed was an online license.
     */
    class ExoplayerLicenseErrorEvent(val isOnlineLicense: Boolean) : ExoplayerEvent()
}
