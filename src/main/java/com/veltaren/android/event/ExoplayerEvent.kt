package com.veltaren.android.event

import com.veltaren.android.data.model.Lecture
import com.veltaren.android.media.PlaybackState
import com.veltaren.android.media.Playback
import com.veltaren.android.player.exoplayer.UdemyExoplayer

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class ExoplayerEvent {

    class PlayingChanged(isPlaying: Boolean) : ExoplayerEvent()
    class ModeChanged(newMode: UdemyExoplayer.PlayerMode, lecture: Lecture) : ExoplayerEvent() {
        val mode = newMode
    }
    /**
     * These events carry no data and each post builds a new instance, so match them by type.
     */
    class Paused : ExoplayerEvent()
    class Resumed : ExoplayerEvent()
    class Seeked : ExoplayerEvent()
    class Ended : ExoplayerEvent()
    class Stopped : ExoplayerEvent()
    class StateChanged(val state: PlaybackState, playback: Playback) : ExoplayerEvent() {
        // Buffering counts as playing
        val playing = state == PlaybackState.PLAYING || state == PlaybackState.BUFFERING
    }
}
