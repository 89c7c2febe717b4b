package com.veltaren.android.video

import android.support.v4.media.MediaMetadataCompat
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ui.PlayerView
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.data.model.asset.VideoQuality
import com.veltaren.android.media.PlaybackState
import com.veltaren.android.player.exoplayer.SpeedVariables
import com.veltaren.android.video.internal.player.MediaSessionManager
import com.veltaren.android.video.player.PlayerMode
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Handles playback of a [Lecture].
 */
interface LectureMediaManager {

    /**
     * Creates a [MediaSessionManager] for the given [MediaSessionCallback].
     */
    fun createSessionManager(callback: MediaSessionCallback): MediaSessionManager

    val playerMode: PlayerMode

    /**
     * Set to receive [Lecture] callbacks
     */
    fun setLectureCallback(callback: (Lecture) -> Unit)

    /**
     * Loads the given [lecture].
     */
    fun load(lecture: Lecture, playWhenReady: Boolean = true, seekDuration: Duration = DEFAULT_SEEK_DURATION)

    /**
     * Returns the current [Lecture] or `null`
     */
    val currentLecture: Lecture?

    /**
     * Sets the current lecture by its [LectureCompositeId].
     */
    fun setLecture(lectureCompositeId: LectureCompositeId)

    /**
     * Sets the app state
     */
    fun setAppState(appState: AppState)

    val appState: AppState

    /**
     * A BehaviorProcessor replays its latest player state to each new subscriber, so late
     * subscribers still see the current state.
     */
    val playerStateProcessor: BehaviorProcessor<*>

    fun prepare()

    /**
     * Pauses current playback
     */
    fun pause()

    fun resume()

    val isMuted: Boolean

    fun setMuted(muted: Boolean)

    val isPlaying: Boolean

    /**
     * Gets the current position
     */
    val currentPosition: Long

    val duration: Long

    /**
     * Returns the [LecturePlayback] for the current [Lecture]
     */
    val lecturePlayback: LecturePlayback?

    val playbackLiveData: MutableLiveData<*>

    val playbackState: PlaybackState

    /**
     * Sets the caption language.
     */
    fun setCaptionLanguage(language: String)

    val volumeLevel: Int

    /**
     * Attaches the player to [playerView].
     */
    fun attachView(playerView: PlayerView, notOnForegroundContainer: LinearLayout)

    /**
     * A PublishProcessor gives subscribers only the events emitted after they subscribe; earlier
     * events are not replayed.
     */
    val eventProcessor: PublishProcessor<*>

    val isAttached: Boolean

    /**
     * Stops the ongoing lecture
     */
    fun stop()

    /**
     * Gets the last position
     */
    val lastPosition: Long

    /**
     * Unregisters the manager when it is no longer needed.
     */
    fun unregister()

    /**
     * Null when no speed is available.
     */
    val currentSpeed: SpeedVariables?

    fun setSpeed(speed: SpeedVariables)

    val bufferedPosition: Long

    /**
     * Returns the currently selected [VideoQuality]
     */
    val videoQuality: VideoQuality

    /**
     * Sets whether playback loops back to the beginning when it completes
     */
    fun setLooping(looping: Boolean)

    val isLooping: Boolean

    val isCompleted: Boolean

    /**
     * Releases the underlying player.
     */
    fun release()

    /**
     * Sets play when ready
     */
    fun setPlayWhenReady(playWhenReady: Boolean)

    /**
     * Sets the player's [VideoQuality]
     */
    fun setVideoQuality(quality: VideoQuality)

    /**
     * Repeat mode as a raw Int, separate from isLooping.
     */
    val repeatMode: Int

    val isReady: Boolean

    fun seekTo(position: Long)

    // The video lecture page and its view model (view/coursetaking/lecture/video/VideoLectureFragment,
    // viewmodel/coursetaking/lecture/VideoLectureViewModel) call these.

    /** The loading progress of the lecture playing (0 while nothing is buffered yet, 1 when fully loaded). */
    fun getProgress(): ProgressStream

    /** The playback states, the latest one first. */
    fun observeVideoState(): io.reactivex.Flowable<PlaybackState>

    /** What is playing now (the quality of the video track), or null when nothing is. */
    fun getPlaybackInfo(): PlaybackInfo?

    /** The quality the user chose, or null for the automatic one. */
    fun getSelectedQuality(): VideoQuality?

    fun getPlaybackSpeed(): SpeedVariables

    /** The ExoPlayer 2 player, or null when there is none. */
    fun getPlayer(): com.google.android.exoplayer2.SimpleExoPlayer?

    /** Shows the player on [playerView] and the subtitles in [subtitleLayout]. */
    fun attachViews(playerView: PlayerView, subtitleLayout: LinearLayout?)

    /** The page's name for [attachViews]. */
    fun attachPlayerView(playerView: PlayerView, subtitleLayout: LinearLayout?)

    fun loadLecture(lecture: Lecture, playWhenReady: Boolean)

    fun setAudioOnly(audioOnly: Boolean)

    /** Whether auto-play of the next lecture is to be skipped (in the background, or playing audio only). */
    fun shouldSkipAutoPlay(): Boolean

    fun isPipModeEnabled(): Boolean

    fun setPipMode(inPipMode: Boolean)

    /** Prepares the lecture playing again, from where it was. */
    fun reload(playWhenReady: Boolean)

    /** The position in milliseconds, as an Int (the mashup page's slide timer). */
    fun getCurrentPositionMs(): Int

    interface ProgressListener {

        // Called with the lecture, its position and duration, whether it is completed, and the
        // playback speed as a multiplier, for example 1.5.
        suspend fun onProgress(lecture: Lecture, position: Long, duration: Long, completed: Boolean, speed: Float)

        /**
         * Whether progress for [lecture] should be reported.
         */
        suspend fun shouldReport(lecture: Lecture, willComplete: Boolean): Boolean
    }

    /**
     * Connects a media session to playback: it supplies metadata for the current playback and
     * handles play and pause requests.
     */
    interface MediaSessionCallback {
        fun getMetadata(lecturePlayback: LecturePlayback): MediaMetadataCompat
        fun onPlay()
        fun onPause()
        fun skipToPrevious()
        fun skipToNext()
    }

    /**
     * Notified for each LecturePlayback; the function is suspend, so callers must be in a
     * coroutine.
     */
    interface ExoplayerServiceCallback {
        suspend fun onPlayback(lecturePlayback: LecturePlayback)
    }

    /**
     * Asked when a playback goes on in the background: starts the background player service for
     * it when one is needed.
     */
    interface BackgroundCallback {
        fun startServiceIfNeeded(lecturePlayback: LecturePlayback)
    }

    /**
     * Whether the app is shown in the foreground or runs in the background.
     */
    enum class AppState {
        FOREGROUND,
        BACKGROUND
    }

    companion object {
        /**
         * Negative one second is the default seekDuration for load, a value no real playback
         * position can have.
         */
        val DEFAULT_SEEK_DURATION: Duration = (-1).toDuration(DurationUnit.SECONDS)
    }

}
