package com.veltaren.android.video.event

import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.helper.ExoplayerManager
import com.veltaren.android.media.PlaybackState
import com.veltaren.android.video.LecturePlayback
import com.veltaren.android.video.player.PlayerMode

/**
 * Events of the lecture video player.
 */
sealed class ExoplayerEvent {

    class ExoplayerSkipToNextEvent : ExoplayerEvent()

    class ExoplayerSkipToPreviousEvent : ExoplayerEvent()

    class ExoplayerModeChangeEvent private constructor(
        val mode: PlayerMode,
        val lectureId: Long?
    ) : ExoplayerEvent() {

        constructor(newMode: PlayerMode, lecture : Lecture) : this(newMode, lecture.id)

        /** The player manager's form: its own mode enum and the lecture's id. */
        constructor(newMode: ExoplayerManager.PlayerMode, lectureId: Long) :
            this(PlayerMode.valueOf(newMode.name), lectureId)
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

    // The player manager's (helper/ExoplayerManager) events.

    class ExoplayerFastForwardEvent : ExoplayerEvent()

    class ExoplayerRewindEvent : ExoplayerEvent()

    class ExoplayerStopServiceEvent : ExoplayerEvent()

    class ExoplayerLectureChangeEvent(val lecture: Lecture) : ExoplayerEvent()

    class ExoplayerPlaybackChangeEvent(val isPlaying: Boolean) : ExoplayerEvent()

    class ExoplayerPlaybackSpeedChangeEvent(val speed: Float) : ExoplayerEvent()

    /** The player's state ("idle", "buffering", "ready", "completed", "unknown") for a lecture. */
    class ExoplayerStateChangedEvent(val state: String, val lectureId: Long) : ExoplayerEvent()
}
