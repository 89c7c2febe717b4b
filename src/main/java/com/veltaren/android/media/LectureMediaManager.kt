package com.veltaren.android.media

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.analytics.MuxAnalytics
import com.veltaren.android.cast.CastManager
import com.veltaren.android.commonui.util.ConnectivityUtil
import com.veltaren.android.core.context.ContextUtils
import com.veltaren.android.core.rx.RxSchedulers
import com.veltaren.android.core.util.UnspecifiedException
import com.veltaren.android.core.util.loge
import com.veltaren.android.dao.LectureModel
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.event.ExoplayerEvent
import com.veltaren.android.extensions.isPlayable
import com.veltaren.android.helper.SubtitlesHelper
import com.veltaren.android.player.exoplayer.SpeedVariables
import com.veltaren.android.player.exoplayer.UdemyExoplayer
import com.veltaren.android.player.exoplayer.UdemyExoplayerService
import com.veltaren.android.util.AppPreferences
import io.reactivex.BackpressureOverflowStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Predicate
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.lang.ref.WeakReference
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.seconds

/**
 * This class manages the media experience.
 * - It handles audio/video switching (based on player mode and app state)
 * - It cancels loading when the current lecture is stopped
 * - It has operations for seeking, playing, pausing, etc.
 * - It saves progress periodically
 * - It reacts to casting starting and ending
 */
@OptIn(ExperimentalTime::class)
class LectureMediaManager(
    private val context: Context,
    private val player: UdemyExoplayer,
    private val dataManager: MediaDataManager,
    private val castManager: CastManager,
    private val lectureModel: LectureModel,
    private val subtitlesHelper: SubtitlesHelper,
    private val errorProcessor: ErrorProcessor,
    private val muxAnalytics: MuxAnalytics
) : UdemyExoplayer.Listener, CastManager.Listener {

    /**
     * Whether the app is in the foreground or the background; decides which player mode is used
     * when the app switches between the two.
     */
    enum class AppState {
        FOREGROUND,
        BACKGROUND
    }

    /**
     * Coroutine scope of the manager, running on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Playback wrapper to manage coroutine scope.
     * When it cancels, all coroutines launched in it will cancel as well.
     * `lecture` is constant, and is used to ensure null safety of the internal mutable `playback`.
     */
    inner class PlaybackScope(scope: CoroutineScope, val lecture: Lecture) : CoroutineScope by scope {
        var playback: Playback? = null
    }

    /**
     * Null whenever no lecture is loaded. stop() always resets it.
     */
    private var playback: PlaybackScope? = null

    val playbackLiveData = MutableLiveData<Playback?>()

    val currentLecture
        get() = playback?.playback?.lecture
    val currentPlayback
        get() = playback?.playback
    val currentPosition
        get() = player.currentPosition

    val isPlayerReady
        get() = player.isReady

    val isPlaybackComplete
        get() = player.hasMedia && currentPosition >= player.duration

    /**
     * Set by a user pause and cleared only by a user play. While set, automatic play requests are
     * ignored.
     */
    private var pausedByUser = false

    var playbackState = PlaybackState.STOPPED
        private set
    val eventProcessor = PublishProcessor.create<ExoplayerEvent>()
    private var progressSubscription: Disposable? = null
    var appState = AppState.FOREGROUND
    var speed = SpeedVariables.SPEED1x

    init {
        player.listener = this
        // Completed playbacks are skipped, so regular progress ticks never overwrite the
        // completion recorded on STATE_ENDED.
        player.progressEvents
            .filter { currentPlayback?.isComplete?.not() == true }
            .subscribeBy(onError = ::loge, onNext = {
                currentLecture?.let { lecture ->
                    scope.launch(Dispatchers.IO) {
                        dataManager.markProgress(lecture, false)
                    }
                }
            })
        castManager.addListener(this)
        eventProcessor.onBackpressureBuffer(25, BufferOverflowLogger(), BackpressureOverflowStrategy.DROP_OLDEST)
    }

    private fun updateMuxSession(playback: Playback) {
        muxAnalytics.startSession(player.exoPlayer, playback, player.mode, appState, dataManager.getSubtitleLocale())
    }

    /**
     * Records a load error of the current playback with the analytics.
     */
    override fun onSourceError(exception: IOException) {
        val playback = currentPlayback
        val lecture = playback?.lecture
        errorProcessor.analytics.recordLoadError(
            lecture?.id ?: 0L,
            lecture?.assetId ?: 0L,
            exception,
            playback?.streamType.toString(),
            playback?.path?.toString() ?: ""
        )
    }

    /**
     * Operates on updates from [UdemyExoplayer] with the most recently reported player state,
     * updates [playbackState] and triggers an [ExoplayerEvent.StateChanged] to report to activities etc.
     */
    override fun onStateChanged(isPlaying: Boolean, playbackState: Int) {
        // State updates that arrive with no playback loaded are ignored.
        val p = currentPlayback ?: return
        when (playbackState) {
            Player.STATE_IDLE -> {
                this.playbackState = PlaybackState.STOPPED
                // The idle state is posted without a playback, since there is nothing to show.
                postEvent(ExoplayerEvent.StateChanged(this.playbackState, null))
            }
            Player.STATE_READY -> {
                if (isPlaying) {
                    this.playbackState = PlaybackState.PLAYING
                    postEvent(ExoplayerEvent.StateChanged(this.playbackState, p))
                } else {
                    this.playbackState = PlaybackState.PAUSED
                    postEvent(ExoplayerEvent.StateChanged(this.playbackState, p))
                }
            }
            Player.STATE_ENDED -> {
                this.playbackState = PlaybackState.COMPLETED
                postEvent(ExoplayerEvent.StateChanged(this.playbackState, p))
                p.let {
                    scope.launch(Dispatchers.IO) {
                        // Completion is marked once the player reports the end of media.
                        dataManager.markProgress(it.lecture, true)
                    }
                }
            }
            Player.STATE_BUFFERING -> {
                this.playbackState = PlaybackState.BUFFERING
                postEvent(ExoplayerEvent.StateChanged(this.playbackState, p))
            }
            else -> {
                Timber.d.d(UnspecifiedException(), "Unknown player state: [$playbackState]!")
            }
        }
    }

    /**
     * Called by Exoplayer on error.
     * Pauses the player and reports the error to analytics, UI, etc
     */
    override fun onPlayerError(e: ExoPlaybackException) {
        var showError = false
        // This counts as a non-user pause, so pausedByUser is unchanged and a later automatic play
        // or reload can still proceed.
        pause(false)
        val p = currentPlayback
        when (e.type) {
            ExoPlaybackException.TYPE_SOURCE -> {
                val ee = e.sourceException
                if (ee is UnrecognizedInputFormatException) {
                    errorProcessor.logError(p, "source", "unrecognized format", ee)
                    errorProcessor.errorReporter.report(3, ee.message)
                    errorProcessor.trackError(p, 3, ee.message, "unrecognized format")
                    showError = true
                } else if (ee is HttpDataSource.InvalidResponseCodeException &&
                    ee.responseCode in ErrorProcessor.EXPIRED_RESPONSE_CODES
                ) {
                    // asset has expired, reload it
                    errorProcessor.logError(p, "source", "asset expired", ee)
                } else if (ee is HttpDataSource.InvalidResponseCodeException) {
                    errorProcessor.logError(p, "source", "invalid response code", ee)
                    errorProcessor.errorReporter.report(4, ee.message)
                    errorProcessor.trackError(p, 4, ee.message, "invalid response code")
                    showError = true
                } else if (ee is HttpDataSource.HttpDataSourceException) {
                    if (ConnectivityUtil.isOffline()) {
                        errorProcessor.logError(p, "source", "offline", ee)
                        errorProcessor.trackError(p, 5, ee.message, "offline")
                    } else {
                        errorProcessor.logError(p, "source", "data source", ee)
                        errorProcessor.trackError(p, 5, ee.message, "data source")
                    }
                    showError = true
                } else {
                    errorProcessor.logError(p, "source", "unknown", ee)
                    errorProcessor.errorReporter.report(5, ee.message)
                    errorProcessor.trackError(p, 5, ee.message, "unknown")
                    showError = true
                }
            }
            ExoPlaybackException.TYPE_RENDERER -> {
                val ee = e.rendererException
                errorProcessor.logError(p, "renderer", "unknown", ee)
                errorProcessor.errorReporter.report(1, e.rendererException.message)
                errorProcessor.trackError(p, 1, e.rendererException.message, "unknown")
                showError = true
            }
            ExoPlaybackException.TYPE_UNEXPECTED -> {
                val ee = e.unexpectedException
                errorProcessor.logError(p, "unexpected", "unknown", ee)
                errorProcessor.errorReporter.report(2, e.unexpectedException.message)
                errorProcessor.trackError(p, 2, e.unexpectedException.message, "unknown")
                showError = true
            }
            else -> {
                showError = true
            }
        }
        if (showError) {
            postEvent(ExoplayerEvent.PlaybackError())
        } else {
            // Only the expired-response branch leaves showError false. It reloads with forceReload
            // so the asset is fetched again instead of reused.
            reload(true)
        }
    }

    /**
     * UI / app onscreen event trigger
     */
    fun postEvent(event: ExoplayerEvent) {
        // Events are emitted on the computation scheduler, never on the caller's thread.
        RxSchedulers.computation().scheduleDirect {
            eventProcessor.i(event)
        }
    }

    /** Nothing to do when the cast lecture changes */
    override fun onCastingChanged(newCompositeId: LectureCompositeId) {
    }

    /** Discover when a cast has ended and load the local player*/
    override fun onCastingEnded(compositeId: LectureCompositeId?) {
        if (compositeId == null) return
        scope.launch(Dispatchers.IO) {
            val castedLecture = lectureModel.getLecture(compositeId)
            if (castedLecture != null) {
                withContext(Dispatchers.Main) {
                    // Only in the background does the end of casting reload the lecture locally,
                    // in audio mode and without auto-play.
                    if (appState == AppState.BACKGROUND) {
                        switchToAudioMode()
                        load(castedLecture, false, NO_POSITION)
                    }
                }
            }
        }
    }

    /** Nothing to do when casting of a lecture starts */
    override fun onCastingStarted(compositeId: LectureCompositeId) {
    }

    /**
     * Save progress of current playback (if it exists)
     */
    fun saveProgress() {
        // Without media in the player, the position and duration would not belong to the lecture,
        // so nothing is saved.
        if (!player.hasMedia) return
        val p = currentPlayback ?: return
        val l = p.lecture
        // Values are read on the calling thread before switching to IO, so the saved values are
        // the ones at call time.
        val pos = player.currentPosition
        val dur = player.duration
        val isAudio = player.mode == UdemyExoplayer.PlayerMode.AUDIO
        val playerSpeed = speed.rate
        scope.launch(Dispatchers.IO) {
            dataManager.saveProgress(l, pos, dur, isAudio, playerSpeed)
        }
    }

    /**
     * Skip forward for the currently playing video if possible
     * It will return true if the position reached the end of the video
     */
    fun skipForward(): Boolean {
        seekTo(currentPosition + SKIP_INTERVAL)
        // True when the seek hit the end. For example, with a 100s duration at 90s, the target of
        // 105s clamps to 100s, so 100 <= 100 returns true.
        return player.duration <= currentPosition
    }

    /**
     * Seeks to the passed in position, clamped to the length of the media
     */
    fun seekTo(position: Duration) {
        // we need a playback here
        val pl = currentPlayback
        if (pl != null) {
            val dur = player.duration
            // Before the media reports a finite duration, the asset's length in seconds is used as
            // the upper bound for the clamp.
            val end = if (!dur.isFinite()) {
                pl.asset.length.seconds
            } else {
                dur
            }
            // Clamp the target: -5s seeks to 0 and 130s on a 120s lecture seeks to 120s.
            player.seekTo(position.coerceIn(Duration.ZERO, end))
            // Save at once, so the new position persists without waiting for the next 15-second
            // tick.
            saveProgress()
        } else {
            Timber.d.k("Unable to seek: no playback loaded!")
        }
    }

    /**
     * Loads media from the current lecture ID and begins playback.
     * If a playback for the current lecture is already in progress, the content will not be reloaded.
     * [positionOverride] can provide a starting position / time.
     *
     * If [positionOverride] is [NO_POSITION], a complete playback starts from the beginning, else
     * the lecture continues from its start position.
     */
    fun load(lecture: Lecture, startPlaying: Boolean, positionOverride: Duration) {
        val p = currentPlayback
        // Reuse the loaded playback only when both the lecture and the selected video quality
        // match. A quality change forces a full reload, even for the same lecture.
        if (p != null && p.lecture == lecture && p.videoQuality == dataManager.videoQuality) {
            beginPlayback(startPlaying, positionOverride)
            return
        }
        // Stop first so progress is saved for the old lecture and its playback scope is cancelled
        // before the new scope replaces it.
        stop()
        // Create a new playback scope associated with the lecture
        // This will result in data source cancellation when stop() is called, if loading is in progress
        playback = PlaybackScope(CoroutineScope(SupervisorJob() + Dispatchers.Main), lecture).also {
            // Clear the published playback right away, so observers never keep showing the
            // previous lecture while the new one loads.
            if (it != playback) {
                playbackLiveData.value = null
            }
            playback = it
            it.launch {
                val playback = withContext(Dispatchers.IO) {
                    lecture.takeIf { it.isPlayable }?.run {
                        dataManager.loadPlayback(this, false)
                    }
                }
                // Null when the lecture is not playable or loading yields nothing. In that case
                // nothing is loaded into the player and currentPlayback stays null.
                it.playback = playback
                playbackLiveData.postValue(playback)
                playback?.let { p ->
                    updateMuxSession(p)

                    player.load(p)

                    // If the position is being overridden, use the specified position.
                    // else, if we have the playback complete, always start from 0 else
                    // start from the requested position from the lecture.
                    val position = when {
                        // For example, with NO_POSITION a completed lecture restarts at 0s and an
                        // unfinished one resumes at its saved start position. With an override of
                        // 42s, playback starts at 42s either way.
                        positionOverride == NO_POSITION && p.isComplete -> Duration.ZERO
                        positionOverride == NO_POSITION -> p.lecture.startPosition
                        else -> positionOverride
                    }
                    beginPlayback(startPlaying, position)
                    updateSubtitles(dataManager.getSubtitleLocale(), false)
                }
            }
        }
    }

    /**
     * Loads the playback of the current lecture again and starts playing it from its start position.
     * It does nothing if no lecture is loaded.
     */
    fun reload(forceReload: Boolean) {
        playback?.let { scoped ->
            scoped.launch {
                val playback = withContext(Dispatchers.IO) {
                    scoped.lecture.takeIf { it.isPlayable }?.run {
                        dataManager.loadPlayback(this, forceReload)
                    }
                }
                // Replace the playback on the same scope, so stop() still cancels this reload.
                scoped.playback = playback
                playbackLiveData.postValue(playback)
                playback?.let { p ->
                    updateMuxSession(p)

                    player.load(p)

                    // A reload always auto-plays from the lecture's saved start position. It
                    // ignores the position the player had before the error.
                    beginPlayback(true, p.lecture.startPosition)
                    updateSubtitles(dataManager.getSubtitleLocale(), false)
                }
            }
        }
    }

    /** Pauses currently playing audio/video */
    fun pause(userInitiated: Boolean) {
        // pausedByUser is sticky. A non-user pause never clears an earlier user pause; only
        // play(true) clears it.
        pausedByUser = pausedByUser || userInitiated
        player.exoPlayer.t(false)
        val playbackComplete = currentPlayback?.isComplete ?: false
        // Audio focus loss is reported only for pauses not started by the user, and not once the
        // playback is complete.
        if (!userInitiated && !playbackComplete) {
            postEvent(ExoplayerEvent.AudioFocusChanged(false))
        }
    }

    /**
     * Plays the loaded lecture. If no media is loaded yet, the playback is reloaded.
     */
    fun play(userInitiated: Boolean) {
        if (player.mode == UdemyExoplayer.PlayerMode.NONE) {
            Timber.d.c(
                IllegalStateException(
                    "Attempting to play when mode is NONE - set the appropriate mode first!"
                )
            )
        }
        if (userInitiated) {
            pausedByUser = false
        }
        // Don't allow the video to be auto-played if the user has paused it...
        if (pausedByUser) return

        val videoPosition = player.duration
        // Duration is zero or less until the media reports its length, so this start event is
        // logged only before the duration is known.
        if (ContextUtils.inWholeSeconds(videoPosition) <= 0) {
            AmplitudeAnalytics.logEvent("Start video lecture")
        }
        if (currentPlayback == null) {
            Timber.d.k("Unable to play: no playback loaded!")
            return
        }
        // With a playback but no media in the player, reload it instead of calling play on an
        // empty player.
        if (player.hasMedia) {
            player.play()
        } else {
            reload(false)
        }
    }

    fun switchToAudioMode() {
        val oldMode = player.mode
        player.mode = UdemyExoplayer.PlayerMode.AUDIO
        player.subtitleView = null
        player.muxAnalytics.setPlayerView(null)
        if (oldMode != player.mode) {
            onAppStateChanged()
        }
    }

    fun switchToNoneMode() {
        val oldMode = player.mode
        player.mode = UdemyExoplayer.PlayerMode.NONE
        player.subtitleView = null
        player.muxAnalytics.setPlayerView(null)
        if (oldMode != player.mode) {
            onAppStateChanged()
        }
    }

    /**
     * Will stop the player and set the current lecture to null.
     */
    fun stop() {
        // Save while the media is still loaded. After player.stop() the position can no longer be
        // read.
        saveProgress()

        progressSubscription?.dispose()
        progressSubscription = null

        // Cancelling the scope also cancels any loadPlayback still in progress for that lecture.
        playback?.cancel()

        if (null != playback) {
            playbackLiveData.value = null
        }

        playback = null

        player.stop()
    }

    override fun onCastingStopped() {
        val p = currentPlayback ?: return
        saveProgress()
        // Progress of a completed lecture is not sent to the cast manager.
        if (!p.isComplete) {
            castManager.updateProgress(p.lecture)
        }

        val castedLecture = castManager.getCurrentLecture()
        // Stop locally only when the cast lecture is the one that is loaded here.
        if (castedLecture != null && castedLecture.id == p.lecture.id) {
            stop()
        }
    }

    /**
     * Attaches player & subtitle views to MediaManager
     */
    fun attachViews(view: PlayerView, subtitleView: ViewGroup) {
        val oldMode = player.mode
        // Attach PlayerView with application Exoplayer instance
        view.player = player.exoPlayer
        // Attach subtitle View
        player.subtitleView = subtitleView
        // Change mode to video
        player.mode = UdemyExoplayer.PlayerMode.VIDEO
        // Attach new PlayerView to WeakReference
        player.muxAnalytics.muxStats?.k = WeakReference(view)
        if (oldMode != player.mode) {
            onAppStateChanged()
        }
    }

    override fun onPlayerReleased() {
        // no op
    }

    /**
     * Responsible for setting the appropriate player mode (audio/video/none)
     * depending on the available playback and user-set preferences.
     */
    fun onAppStateChanged() {
        if (appState == AppState.BACKGROUND) {
            val playback = currentPlayback
            // In the background, a completed playback or a disabled background audio preference
            // forces NONE mode. If the mode changes, switchToNoneMode calls back into this method.
            if (playback != null && playback.isComplete) {
                switchToNoneMode()
            } else if (!AppPreferences.instance.getBoolean("background_audio_mode", true)) {
                switchToNoneMode()
            }
        }

        // The state combination is the player mode + AppState

        if (player.mode == UdemyExoplayer.PlayerMode.NONE) {
            // In the background NONE mode stops the player after saving. In the foreground it only
            // pauses, so the lecture stays loaded.
            if (appState == AppState.BACKGROUND) {
                saveProgress()
                player.stop()
            } else {
                // a lecture may still be loaded while the app is in the foreground; pause it
                player.pause()
            }
            postEvent(ExoplayerEvent.RefreshViews())
            return
        }

        if (appState == AppState.FOREGROUND) {
            postEvent(ExoplayerEvent.RefreshViews())
        } else {
            // Save the progress before the player switches mode
            saveProgress()
            if (!castManager.isCasting()) {
                // Start the foreground service when entering background mode if not casting
                val playback = currentPlayback
                if (playback?.isComplete == false && appState == AppState.BACKGROUND) {
                    // Check the running services so the player service is not started a second
                    // time.
                    val playerServiceRunning =
                        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)
                            ?.getRunningServices(Integer.MAX_VALUE)
                            ?.any { UdemyExoplayerService::class.java.name == it.service.className }
                            ?: false

                    if (!playerServiceRunning) {
                        currentPlayback?.let {
                            val intent = Intent(context, UdemyExoplayerService::class.java).apply {
                                putExtra("lecture_unique_id", it.lecture.uniqueId as Parcelable)
                            }

                            // From Android O on, a service started while the app is in the
                            // background must be started as a foreground service.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context.startForegroundService(intent)
                            } else {
                                context.startService(intent)
                            }
                        }
                    }
                }
            }
        }

        // Video stays enabled only in the foreground in VIDEO mode. Any background state or AUDIO
        // mode disables it.
        if (appState == AppState.FOREGROUND && player.mode == UdemyExoplayer.PlayerMode.VIDEO) {
            player.setVideoEnabled(true)
        } else if (appState == AppState.BACKGROUND || player.mode == UdemyExoplayer.PlayerMode.AUDIO) {
            player.setVideoEnabled(false)
        } else {
            Timber.d.k("Invalid video state combination detected: $appState, ${player.mode}")
        }

        // Fire a notification update
        currentPlayback?.let {
            // Completed lectures do not trigger a mode notification.
            if (!it.isComplete) {
                postEvent(ExoplayerEvent.ModeChanged(player.mode, it.lecture))
            }
        }
    }

    /**
     * Shows the subtitles for [subtitleLocale], or hides the subtitle view if there are none.
     */
    fun updateSubtitles(subtitleLocale: String?, emitEvents: Boolean) {
        val p = currentPlayback
        // Audio and NONE modes clear the subtitle view, so subtitles are skipped entirely then.
        val spv = player.subtitleView ?: return
        if (p == null || subtitleLocale == null) {
            spv.visibility = View.GONE
            subtitlesHelper.isVisible = false
        } else {
            // Retrieve coroutine scope at the time of call
            playback?.launch {
                // Uses the playback captured when this method was called, even if another lecture
                // loads in the meantime.
                val lecture = p.lecture

                // The missing-subtitle check runs only when the caller asked for events.
                if (emitEvents) {
                    val subtitleExists = dataManager.hasSubtitle(lecture, subtitleLocale)
                    if (!subtitleExists) {
                        postEvent(ExoplayerEvent.SubtitleMissing())
                    }
                }

                subtitlesHelper.showSubtitles(lecture, spv, subtitleLocale)
            }
        }
    }

    fun beginPlayback(startPlaying: Boolean, position: Duration) {
        // don't try to seek if we're using bogus or unknown position
        if (position != NO_POSITION) {
            seekTo(position)
        }
        // only play if necessary
        if (startPlaying) {
            play(true)
        }

        // save progress periodically
        progressSubscription?.dispose()
        // Any earlier subscription is disposed first, so only one periodic saver is active for the
        // current playback.
        progressSubscription = player.progressEvents.filter(ProgressTickFilter()).observeOn(RxSchedulers.main())
            .subscribe { saveProgress() }
    }

    /** Lets a progress event through only on every 15th second. */
    private class ProgressTickFilter : Predicate<UdemyExoplayer.ProgressEvent> {
        override fun test(event: UdemyExoplayer.ProgressEvent): Boolean {
            // Passes ticks at 15, 30, 45 seconds and so on. Second 0 is excluded, so no save
            // happens right at the start.
            return (event.seconds > 0 && event.seconds % 15 == 0)
        }
    }

    private class BufferOverflowLogger : Action {
        override fun run() {
            Timber.d.k("Player events buffer exceeded, dropping oldest")
        }
    }

    companion object {
        /**
         * A negative sentinel. beginPlayback skips seeking for it, and seekTo would clamp it to
         * zero anyway.
         */
        val NO_POSITION = (-1).seconds
        val SKIP_INTERVAL = 15.seconds
        val PROGRESS_RANGE = 0..15
    }
}
