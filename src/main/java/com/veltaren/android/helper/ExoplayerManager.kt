package com.veltaren.android.helper

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.analytics.MuxAnalytics
import com.veltaren.android.analytics.VideoAnalytics
import com.veltaren.android.cast.CastManager
import com.veltaren.android.client.VideoDataManager
import com.veltaren.android.core.coroutines.CoroutineDispatchers
import com.veltaren.android.coursetaking.CourseTakingContext
import com.veltaren.android.dao.model.Direction
import com.veltaren.android.dao.LectureModel
import com.veltaren.android.dao.model.Asset
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.data.model.VideoConnectionQuality
import com.veltaren.android.data.model.asset.VideoQuality
import com.veltaren.android.datadog.VideoPlayerDatadogLogger
import com.veltaren.android.service.DownloadManager
import com.veltaren.android.service.OfflineStatus
import com.veltaren.android.video.event.ExoplayerEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerFastForwardEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerForceNotificationEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerLectureChangeEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerModeChangeEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerPlaybackChangeEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerPlaybackErrorEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerPlaybackSpeedChangeEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerRewindEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerSkipToNextEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerSkipToPreviousEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerStateChangedEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerStopServiceEvent
import com.veltaren.android.video.event.ExoplayerEvent.ExoplayerSubtitleDownloadEvent
import com.veltaren.android.experiments.Experiments
import com.veltaren.android.extensions.applySchedulers
import com.veltaren.android.extensions.asset
import com.veltaren.android.extensions.course
import com.veltaren.android.extensions.isAudioOnly
import com.veltaren.android.extensions.isDownloaded
import com.veltaren.android.extensions.isOfflineAudioOnly
import com.veltaren.android.extensions.isOfflineVideo
import com.veltaren.android.extensions.isOnlineAudioOnly
import com.veltaren.android.extensions.subtitleLocale
import com.veltaren.android.player.StreamType
import com.veltaren.android.player.exoplayer.MediaSessionManager
import com.veltaren.android.player.exoplayer.SpeedVariables
import com.veltaren.android.player.exoplayer.UdemyBaseExoplayer
import com.veltaren.android.player.exoplayer.UdemyExoplayer
import com.veltaren.android.player.exoplayer.UdemyExoplayerService
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.user.UserManager
import com.veltaren.android.util.AppData
import com.veltaren.android.util.Clock
import com.veltaren.android.util.NetworkStatus
import com.veltaren.android.util.SecurePreferences
import com.veltaren.android.variables.Variables
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton that owns the shared player for video, background audio and casting. It feeds UI state
 * through eventStream and progressStream and keeps lecture progress saved.
 */
@Singleton
class ExoplayerManager @Inject constructor(
    private val context: Context,
    private val player: UdemyExoplayer,
    private val dataManager: VideoDataManager,
    private val subtitlesHelper: SubtitlesHelper,
    private val downloadManager: DownloadManager,
    private val lectureModel: LectureModel,
    private val castManager: CastManager,
    private val userManager: UserManager,
    private val videoAnalytics: VideoAnalytics,
    private val courseTakingContext: CourseTakingContext,
    private val securePreferences: SecurePreferences,
    mediaSessionManager: MediaSessionManager,
    private val muxAnalytics: MuxAnalytics,
    private val videoPlayerDDLogger: VideoPlayerDatadogLogger
) : CastManager.CastEventListener,
    MediaSessionManager.MediaButtonCallback, UdemyBaseExoplayer.Listener {

    private val scope = CoroutineScope(SupervisorJob() + CoroutineDispatchers.main)

    var currentLecture: Lecture? = null
        set(value) {
            field = value
            // Any lecture change re-arms restartIfAtEnd for that lecture's first READY state.
            lectureLoaded = false
        }
    private var lectureLoaded = false

    private var isReadyToPlay = false
    private var paused = false
    private var currentUrl: String? = null
    private var _selectedQuality: VideoQuality? = null
    val selectedQuality get() = _selectedQuality

    /** The path (URL or file) of the media last prepared, or null before the first one. */
    val currentPath: String? get() = currentUrl

    private var lectureDisposable: Disposable? = null
    private var progressDisposable: Disposable? = null
    private var recordingDisposable: Disposable? = null
    private var fetchDisposable: Disposable? = null

    private var analyticsStarted = false
    private var manualQuality: VideoQuality? = null

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener {
        // Any focus change other than a full gain pauses without marking a user pause, so
        // onFocusGained can resume.
        if (it != AudioManager.AUDIOFOCUS_GAIN) pausePlayer(userInitiated = false)
        else onFocusGained()
    }

    private var lastReportedPosition = -1
    private var lastReportedBuffered = -1
    private var lastReportedDuration = -1
    private var _streamType: StreamType = StreamType.MP4

    val streamType get() = _streamType

    enum class AppState { FOREGROUND, BACKGROUND }
    enum class PlayerMode { VIDEO, AUDIO, NONE }

    var appState: AppState = AppState.FOREGROUND
        set(value) {
            field = value
            // When background audio is off, changing app state stops playback entirely, except for
            // audio-only lectures.
            if (currentLecture?.isAudioOnly() != true && !AppData.isBackgroundAudioMode()) {
                applyPlayerMode(PlayerMode.NONE)
            }
            updatePlayback()
        }

    var playerMode: PlayerMode = PlayerMode.NONE
        private set

    private val playerEventProcessor = PublishProcessor.create<ExoplayerEvent>()
    val eventStream = playerEventProcessor.onBackpressureLatest()

    private val progressEventProcessor = BehaviorProcessor.create<ProgressChangeEvent>()
    val progressStream = progressEventProcessor.onBackpressureLatest()

    val isPlayingBeforeEnd: Boolean
        get() = player.isPlaying && (positionMillis < durationMillis || durationMillis < 0)

    private var _speed: SpeedVariables = SpeedVariables.SPEED1x
    var playbackSpeed: SpeedVariables
        get() = _speed
        set(value) {
            _speed = value
            player.setSpeed(value)
            playerEventProcessor.onNext(
                ExoplayerPlaybackSpeedChangeEvent(
                    value.speed
                )
            )
        }

    val positionSeconds: Int
        get() = (positionMillis / 1000).toInt()

    /**
     * True when less than 15 s remain. An unknown negative duration also counts as near the end.
     */
    val isNearEnd
        get() = durationMillis - positionMillis < 15000L

    val positionMillis: Long
        get() = player.currentPosition

    private val durationMillis: Long
        get() = player.duration

    val durationSeconds: Int
        get() = if (durationMillis >= 0) (durationMillis / 1000).toInt() else -1

    val isAtEnd: Boolean
        get() = positionSeconds >= durationSeconds

    private val bufferedSeconds: Int
        get() = ((player.bufferedPercentage() / 100.0) * durationSeconds).toInt()

    val isPlayerActive: Boolean
        get() = player.isPlayerActive()

    init {
        player.addListener(this)
        castManager.addListener(this)
        mediaSessionManager.connectPlayer(
            this, player.player
        )
    }

    private fun applyPlayerMode(mode: PlayerMode) {
        playerMode = mode
        updatePlayback()
    }

    fun getManualQuality(): VideoQuality? = manualQuality

    fun setManualQuality(quality: VideoQuality?) {
        // UNSUPPORTED is kept in memory but is saved to preferences as null.
        val correctedQuality = if (quality == VideoQuality.UNSUPPORTED) null else quality
        AppData.setVideoQuality(correctedQuality?.resolution?.toString())
        manualQuality = quality
    }

    fun ensureLecture(lectureCompositeId: LectureCompositeId) {
        scope.launch(CoroutineDispatchers.io) {
            // Runs on the io dispatcher, so currentLecture is written off the main thread here.
            if (currentLecture?.generateCompositeIdObject() != lectureCompositeId) {
                currentLecture = lectureModel.getByCompositeId(lectureCompositeId)
            }
        }
    }

    fun ensureLectureFor(lecture: Lecture) {
        ensureLecture(lecture.generateCompositeIdObject())
    }

    private fun updatePlayback() {
        if (playerMode == PlayerMode.NONE) {
            player.stop()
            playerEventProcessor.onNext(ExoplayerStopServiceEvent())
        } else {
            if (appState == AppState.FOREGROUND) {
                playerEventProcessor.onNext(ExoplayerStopServiceEvent())
            } else if (!castManager.isCasting() && currentLecture?.course?.isUserSubscribed == true && currentLecture?.isDownloaded() == true) {
                startExoplayerService()
            }
            if (appState == AppState.FOREGROUND && playerMode == PlayerMode.VIDEO) {
                player.enableVideo()
            } else if (appState == AppState.BACKGROUND || playerMode == PlayerMode.AUDIO) {
                player.disableVideo()
            } else {
                Timber.w("Invalid video state combination detected: $appState, $playerMode")
            }
            val lecture = currentLecture
            if (lecture != null && !lecture.isAudioOnly()) {
                playerEventProcessor.onNext(
                    ExoplayerModeChangeEvent(playerMode, lecture.id)
                )
            }
        }
    }

    fun playLecture(
        lecture: Lecture,
        resume: Boolean = false,
        reload: Boolean = false,
        autoPlay: Boolean = false,
        keepExistingMode: Boolean = false
    ) {
        // Flush progress for the outgoing lecture before any state changes.
        reportProgress(null)
        saveProgress()
        // Work this out before currentLecture is replaced below. If a different lecture was
        // already loaded, playback is requested even while paused.
        val changingPlayers = currentLecture?.let {
            it.id != lecture.id
        } ?: false
        val asset = lecture.asset
        if (asset != null) {
            val newLecture = reload || currentLecture?.id != lecture.id
            if (newLecture) {
                if (lecture.isComplete) {
                    dataManager.resetLectureProgress(lecture)
                }
                currentLecture = lecture
                resetProgressValues()
                saveLectureAssetState(lecture, asset)
            }
            selectVideoData(asset, offlineStatus, keepExistingMode)
                ?.let { (uri, selectedQuality, streamType) ->
                    val newPath = uri.toString()
                    // The player is re-prepared only when the URL changes, on reload, or when the
                    // player is inactive. Re-playing the same lecture keeps its position.
                    if (reload || !player.isPlayerActive() || currentUrl != newPath) {
                        this.currentUrl = newPath
                        this._streamType = streamType
                        this._selectedQuality = selectedQuality
                        reportMuxPlayback(VideoData(uri, selectedQuality, streamType))
                        player.prepare(newPath, streamType)
                        analyticsStarted = false
                        // resume means starting from zero. Otherwise playback continues from the
                        // lecture's stored start position.
                        player.seekTo(if (resume) 0L else lecture.startPositionMillis)
                    }
                }
            if (!paused || changingPlayers) {
                // autoPlay skips requestPlayback here, so playback does not start immediately.
                if (!autoPlay) {
                    requestPlayback()
                }
            }
            if (newLecture) {
                playerEventProcessor.onNext(ExoplayerLectureChangeEvent(lecture))
            }
        }

    }

    fun playLectureWithSubtitles(
        lecture: Lecture,
        subtitleLayout: ViewGroup,
        showSubtitles: Boolean
    ) {
        // Autoplay only on the very first lecture while paused. This keeps the player from
        // starting on its own before the user has played anything.
        val autoPlay = paused && currentLecture == null
        playLecture(
            lecture,
            reload = false,
            resume = false,
            autoPlay = autoPlay
        )
        setSubtitleVisibility(showSubtitles, subtitleLayout)
    }

    fun applySubtitleVisibility(
        visible: Boolean,
        subtitleLayout: ViewGroup,
        forceDownload: Boolean
    ) {
        currentLecture?.let { lecture ->
            if (visible) {
                loadSubtitles(
                    lecture = lecture,
                    subtitleLayout = subtitleLayout,
                    forceDownload = forceDownload
                )
            } else {
                hideSubtitles(subtitleLayout)
            }
        }
    }

    fun setSubtitleVisibility(visible: Boolean, subtitleLayout: ViewGroup) {
        applySubtitleVisibility(
            visible = visible,
            subtitleLayout = subtitleLayout,
            forceDownload = false
        )
    }

    fun requestPlayback(mode: PlayerMode? = null) {
        mode?.let { applyPlayerMode(it) }
        // With no active mode (no view attached and no audio mode), playback is never started.
        if (playerMode == PlayerMode.NONE) {
            return
        }
        // A pending lecture fetch is cancelled so it cannot override playback the user just asked
        // for.
        fetchDisposable?.dispose()
        paused = false
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Drop any earlier request first, so the same listener is not registered twice.
        manager.abandonAudioFocus(audioFocusListener)
        val result = manager.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
        )

        // If focus is denied, nothing plays and no playing event is emitted.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            playerEventProcessor.onNext(ExoplayerPlaybackChangeEvent(true))
            player.setPlayWhenReady(true)
            startProgressTracking()
            AmplitudeAnalytics.trackPlay()
        }
    }

    fun pausePlayer(
        userInitiated: Boolean = true,
        willChangePlayback: Boolean = true
    ) {
        // A system pause (focus loss) never clears a user pause. Only a user pause sets it.
        paused = paused || userInitiated
        playerEventProcessor.onNext(ExoplayerPlaybackChangeEvent(false))
        player.setPlayWhenReady(false)
        stopProgressTracking()
        // Despite its name, this flag is true for audio-only lectures, online or offline. For
        // those, no forced notification event is sent.
        val isOffline = currentLecture?.isAudioOnly() == true
        if (!userInitiated && !isOffline && willChangePlayback) {
            playerEventProcessor.onNext(ExoplayerForceNotificationEvent(isPlayingBeforeEnd))
        }
    }

    fun onFocusGained() {
        if (!paused) {
            requestPlayback()
        }
    }

    fun releasePlayer() {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        manager.abandonAudioFocus(audioFocusListener)
        saveProgress()
        player.release()
        applyPlayerMode(PlayerMode.NONE)
        lectureDisposable?.dispose()
        stopProgressTracking()
        currentLecture = null
    }

    fun rewind() = seekTo(
        positionMillis
                - REWIND_TIME_LIMIT
    )

    fun rewindBy(timeMs: Long) = seekTo(
        positionMillis
                - timeMs
    )

    fun fastForward() = seekTo(
        positionMillis
                + FAST_FORWARD_TIME_LIMIT
    )

    fun fastForwardBy(timeMs: Long) = seekTo(
        positionMillis
                + timeMs
    )

    fun playNext() = playNextLectureInDirection(true)

    fun playPrevious() = playNextLectureInDirection(false)

    fun seekTo(timeMs: Long): Long {
        var seekTime = timeMs
        // Seeks within the last second are pulled back to two seconds before the end, so a seek
        // never lands on the end and fires STATE_ENDED. With a 60000 ms duration, a target of
        // 59500 becomes 58000. Past-the-start targets clamp to 0.
        if (seekTime >= durationMillis - 1000) {
            // If the duration is unknown (negative) or shorter than two seconds, this value is
            // negative.
            seekTime = durationMillis - 2000
        } else if (seekTime < 0) {
            seekTime = 0
        }
        player.seekTo(seekTime)
        reportProgress(null)
        return seekTime
    }

    fun seekToStart() {
        seekTo(0)
    }

    fun seekToEnd(): Long {
        return seekTo(player.duration)
    }

    fun attachPlayerView(view: PlayerView) {
        view.setPlayer(player.player)
        applyPlayerMode(PlayerMode.VIDEO)
        muxAnalytics.attachPlayerView(view)
    }

    fun switchToAudio() {
        applyPlayerMode(PlayerMode.AUDIO)
        muxAnalytics.attachPlayerView(null)
    }

    fun stopPlaying() {
        applyPlayerMode(PlayerMode.NONE)
        muxAnalytics.attachPlayerView(null)
    }

    fun resetForNewLecture() {
        paused = false
        resetProgressValues()
    }

    private fun startExoplayerService() {
        currentLecture?.let { lecture ->
            val intent =
                UdemyExoplayerService.createIntent(
                    context,
                    lecture.generateCompositeIdObject()
                )
            ContextCompat.startForegroundService(context, intent)
        }

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        currentLecture?.let { lecture ->
            when (state) {
                Player.STATE_IDLE -> {
                    isReadyToPlay = false
                    playerEventProcessor.onNext(
                        ExoplayerStateChangedEvent(
                            "idle", lecture.id
                        )
                    )
                }

                Player.STATE_BUFFERING -> {
                    isReadyToPlay = false
                    playerEventProcessor.onNext(
                        ExoplayerStateChangedEvent(
                            "buffering", lecture.id
                        )
                    )
                }

                Player.STATE_READY -> {
                    // Must run before lectureLoaded is set, or restartIfAtEnd would skip its
                    // check.
                    restartIfAtEnd()
                    lectureLoaded = true
                    isReadyToPlay = true
                    playerEventProcessor.onNext(
                        ExoplayerStateChangedEvent(
                            "ready", lecture.id
                        )
                    )
                }

                Player.STATE_ENDED -> {
                    isReadyToPlay = false
                    // Completion is saved off the main thread. The start position resets to 0, so
                    // the next play begins from the start.
                    scope.launch(CoroutineDispatchers.io) {
                        currentLecture?.let { dataManager.markLectureComplete(it) }
                        lecture.startPositionLocal = 0
                        lecture.startPositionLocalTimestamp = Clock.now()
                        lectureModel.save(lecture)
                        playerEventProcessor.onNext(
                            ExoplayerStateChangedEvent(
                                "completed", lecture.id
                            )
                        )
                        // Audio-only lectures rewind and pause after completion instead of staying
                        // at the end.
                        if (lecture.isAudioOnly()) {
                            withContext(CoroutineDispatchers.main) {
                                seekTo(0)
                                pausePlayer(userInitiated = false)
                            }
                        }
                    }
                }

                else -> playerEventProcessor.onNext(
                    ExoplayerStateChangedEvent(
                        "unknown", lecture.id
                    )
                )
            }
        }
    }

    /**
     * With no lecture or asset, the status is NOT_APPLICABLE, which selects a streaming source.
     */
    private val offlineStatus
        get() = currentLecture?.asset?.let { downloadManager.getOfflineStatus(it) }
            ?: OfflineStatus.NOT_APPLICABLE

    private fun reportMuxPlayback(videoData: VideoData) {
        val lecture = currentLecture
        if (lecture != null) {
            val userLocale = if (userManager.currentUser.isAnonymous) {
                securePreferences.getString(Constants.ANONYMOUS_USER_SUBTITLE_LOCALE)
            } else {
                userManager.currentUser.subtitleLocale()
            }
            muxAnalytics.startTracking(
                player.player,
                lecture, videoData,
                playerMode, appState, userLocale
            )
        }
    }

    /**
     * Records the video load once per prepare. analyticsStarted is reset in playLecture.
     */
    override fun reportPlaybackStart(position: Long) {
        if (analyticsStarted) return
        val lecture = currentLecture
        videoAnalytics.recordVideoLoaded(
            lecture?.id ?: 0L,
            lecture?.assetId ?: 0L,
            position
        )
        analyticsStarted = true
    }

    override fun onSourceError(exception: IOException) {
        videoAnalytics.recordLoadError(
            currentLecture?.id ?: 0,
            currentLecture?.assetId ?: 0,
            exception,
            _streamType.toString(),
            currentUrl ?: ""
        )
    }

    private fun reportError(type: String, category: String, exception: Exception) {
        videoAnalytics.recordPlaybackError(
            type,
            category,
            currentLecture?.id ?: 0L,
            currentLecture?.assetId ?: 0,
            exception,
            _streamType.toString(), currentUrl ?: ""
        )
    }

    private fun reportErrorCode(code: Int, message: String?, category: String = "unknown") {
        videoPlayerDDLogger.logFailureDetails(
            code, message,
            mapOf(
                "category" to category,
                "streamType" to streamType.toString(),
                "path" to (currentUrl ?: "")
            )
        )
    }

    override fun onPlayerError(e: ExoPlaybackException) {
        var reportPlaybackError = true
        // willChangePlayback is false, so no forced notification event is sent while an error is
        // being handled.
        pausePlayer(userInitiated = false, willChangePlayback = false)
        when (e.type) {
            ExoPlaybackException.TYPE_SOURCE -> {
                val cause = e.sourceException
                when {
                    cause is UnrecognizedInputFormatException -> {
                        reportError(
                            "source",
                            "unrecognized format", cause
                        )
                        muxAnalytics.reportError(3, cause.message)
                        reportErrorCode(3, cause.message, category = "unrecognized format")
                    }

                    // Expired-URL errors refetch the lecture and replay it instead of surfacing an
                    // error. The error event is suppressed only when there is a current lecture to
                    // reload.
                    isExpiredAssetError(cause) -> {
                        currentLecture?.let {
                            reportPlaybackError = false
                            loadLecture(it)
                        }
                        reportError(
                            "source",
                            "asset expired", cause
                        )
                    }

                    // This branch is reached only for response codes that isExpiredAssetError did
                    // not match, because that check comes first.
                    cause is HttpDataSource.InvalidResponseCodeException -> {
                        reportError(
                            "source",
                            "invalid response code", cause
                        )
                        muxAnalytics.reportError(4, cause.message)
                        reportErrorCode(4, cause.message, category = "invalid response code")
                    }

                    cause is HttpDataSource.HttpDataSourceException -> {
                        if (NetworkStatus.isDisconnected()) {
                            reportError(
                                "source",
                                "offline", cause
                            )
                            reportErrorCode(5, cause.message, category = "offline")
                        } else {
                            reportError(
                                "source",
                                "data source", cause
                            )
                            reportErrorCode(5, cause.message, category = "data source")
                        }

                    }

                    else -> {
                        reportError("source", "unknown", cause)
                        muxAnalytics.reportError(5, cause.message)
                        reportErrorCode(5, cause.message)
                    }
                }
            }

            ExoPlaybackException.TYPE_RENDERER -> {
                val exception = e.rendererException
                reportError("renderer", "unknown", exception)
                muxAnalytics.reportError(1, exception.message)
                reportErrorCode(1, exception.message)
            }

            ExoPlaybackException.TYPE_UNEXPECTED -> {
                val exception = e.unexpectedException
                reportError("unexpected", "unknown", exception)
                muxAnalytics.reportError(2, exception.message)
                reportErrorCode(2, exception.message)
            }
        }
        if (reportPlaybackError) {
            publishPlaybackError()
        }
    }

    // 401/403 responses mean the signed asset URL has expired and the lecture must be fetched again
    private fun isExpiredAssetError(e: IOException): Boolean {
        return e is HttpDataSource.InvalidResponseCodeException &&
                (e.message?.contains("401") == true || e.message?.contains("403") == true)
    }

    private fun publishPlaybackError() {
        playerEventProcessor.onNext(ExoplayerPlaybackErrorEvent())
    }

    override fun onCastingEnded(id: LectureCompositeId?) {
        if (id == null) return
        scope.launch(CoroutineDispatchers.io) {
            lectureModel.loadByCompositeId(id)?.let { lecture ->
                currentLecture = lecture
                withContext(CoroutineDispatchers.main) {
                    if (appState == AppState.BACKGROUND) {
                        when {
                            lecture.isOfflineAudioOnly() ->
                                applyPlayerMode(PlayerMode.AUDIO)

                            lecture.isOfflineVideo() ->
                                applyPlayerMode(PlayerMode.VIDEO)
                        }
                        // After casting ends in the background, the lecture is loaded and left
                        // paused.
                        playLecture(lecture)
                        pausePlayer(userInitiated = false)
                    }
                    reportProgress(null)
                }
            }
        }
    }

    override fun onCastingChanged() {
        saveProgress()
        currentLecture?.let { lecture ->
            if (lecture.course?.isUserSubscribed == true && isPlayerActive) {
                castManager.castLecture(lecture)
            }
            if (castManager.getCastingLecture()?.id == lecture.id) {
                // The local player is released once the cast device is playing this same lecture.
                releasePlayer()
            }
        }
    }

    private fun restartIfAtEnd(): Boolean {
        if (!lectureLoaded) {
            val position = player.currentPosition
            val duration = player.duration
            // Treat a position within one second of the end as finished, and restart from zero.
            // With a 60000 ms duration, a position of 59200 restarts. Because of the lectureLoaded
            // guard, this runs only on the first READY after a lecture is set.
            if (position + 1000 > duration && duration > 0) {
                seekToStart()
                return true
            }
        }
        return false
    }

    data class VideoData(
        val uri: Uri,
        val quality: VideoQuality?,
        val streamType: StreamType
    )

    private fun selectVideoData(
        asset: Asset,
        offlineStatus: OfflineStatus,
        ignoreLocalVideo: Boolean
    ): VideoData? {
        var uri: Uri? = null
        var quality: VideoQuality? = null
        var streamType: StreamType = StreamType.MP4
        /**
         * Downloaded files always play as MP4, with the quality guessed from the file path.
         */
        if (OfflineStatus.OFFLINE_READY == offlineStatus) {
            streamType = StreamType.MP4
            uri = asset.offlinePathOfInterest?.let(Uri::parse)
            quality = qualityFromUrl(uri.toString())
        } else {
            // HLS is tried only when no manual quality is set. Otherwise the remote MP4 matching
            // that quality is used.
            if (manualQuality == null) {
                uri = asset.hlsUrl?.let(Uri::parse)
                streamType = StreamType.HLS
            }
            // Falls back to MP4 when there is no HLS URL or HLS is disabled, or when
            // ignoreLocalVideo (keepExistingMode) is set.
            if (uri == null || !Variables.instance().isHlsEnabled() || ignoreLocalVideo) {
                val remote = asset.getRemoteMedia(manualQuality, getConnectionQuality())
                quality = remote?.quality
                uri = remote?.uri
                streamType = StreamType.MP4
            }
        }
        /**
         * With no playable URI, the caller skips preparing the player.
         */
        if (uri == null) return null
        return VideoData(uri, quality, streamType)
    }

    private fun qualityFromUrl(url: String): VideoQuality {
        return when {
            // Checks run in order, so a path containing both "480" and "1080" maps to 480. With no
            // match, the result is 360.
            url.contains("480") -> VideoQuality.FOUR_EIGHTY
            url.contains("720") -> VideoQuality.SEVEN_TWENTY
            url.contains("1080") -> VideoQuality.TEN_EIGHTY
            else -> VideoQuality.THREE_SIXTY
        }
    }

    private fun loadSubtitles(
        lecture: Lecture,
        subtitleLayout: ViewGroup,
        forceDownload: Boolean
    ) {
        subtitlesHelper.clear()
        subtitlesHelper.enable()
        val subtitleLocale = userManager.currentUser
            .subtitleLocale() ?: ""
        // With no subtitle locale chosen, the helper stays enabled but cleared, and nothing is
        // downloaded.
        if (subtitleLocale.isBlank()) {
            return
        }
        scope.launch {
            if (forceDownload) {
                val subtitlesDownloaded =
                    dataManager.isSubtitleDownloaded(lecture, subtitleLocale)
                if (!subtitlesDownloaded) {
                    playerEventProcessor.onNext(ExoplayerSubtitleDownloadEvent())
                }
            }
            // Download failures are logged and hide the layout instead of throwing.
            val result = runCatching {
                withContext(CoroutineDispatchers.io) {
                    dataManager.downloadSubtitle(lecture, subtitleLocale)
                }
            }
            result.onFailure {
                Timber.e(it)
            }
            result.getOrNull()?.let { file ->
                subtitleLayout.visibility = View.VISIBLE
                subtitlesHelper.applySubtitles(
                    file, player, subtitleLayout, context
                )
            } ?: run {
                subtitleLayout.visibility = View.GONE
            }
        }
    }

    private fun hideSubtitles(subtitleLayout: ViewGroup) {
        subtitleLayout.visibility = View.GONE
        subtitlesHelper.clear()
        subtitlesHelper.disable()
    }

    private fun playNextLectureInDirection(forward: Boolean) {
        scope.launch {
            var nextLecture = withContext(CoroutineDispatchers.io) {
                val direction = if (forward) Direction.FORWARD else Direction.BACKWARD
                val curriculum = courseTakingContext.curriculum.value
                curriculum?.findNextMediaItem(
                    currentLecture?.id,
                    direction
                )?.lecture
            }
            when {
                // Online audio-only lectures are refetched before playing. All other lectures play
                // from the start. With no next item, the player is released.
                nextLecture != null && nextLecture.isOnlineAudioOnly() &&
                        NetworkStatus.isConnected() ->
                    loadLecture(nextLecture)

                nextLecture != null -> playLecture(
                    nextLecture,
                    resume = true
                )

                else -> releasePlayer()
            }
        }
    }

    /**
     * Only one fetch is in flight at a time. A newer call cancels the previous one.
     */
    private fun loadLecture(lecture: Lecture) {
        fetchDisposable?.dispose()
        fetchDisposable =
            dataManager.fetchLecture(lecture.courseId, lecture.id)
                .applySchedulers()
                .subscribeBy(onError = {
                    publishPlaybackError()
                    Timber.e(it)
                }) {
                    playLecture(
                        it,
                        resume = true
                    )
                }
    }

    private fun startProgressTracking() {
        startProgressReporter()
        startRecordingProgress()
    }

    private fun stopProgressTracking() {
        progressDisposable?.dispose()
        recordingDisposable?.dispose()
        recordingDisposable = null
        progressDisposable = null
    }

    private fun resetProgressValues() {
        lastReportedPosition = -1
        lastReportedBuffered = -1
        lastReportedDuration = -1
    }

    private fun startProgressReporter() {
        progressDisposable?.dispose()
        val lecture = currentLecture
        // The lecture is captured at start, so ticks keep reporting for it even if currentLecture
        // changes before the reporter restarts.
        progressDisposable = Observable.interval(PROGRESS_UPDATE_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(RxSchedulers.ui())
            .filter { player.isPlaying }
            .subscribeBy(onError = { Timber.e(it) }) {
                reportProgress(lecture)
            }
    }

    private fun startRecordingProgress() {
        // Audio-only lectures are never recorded periodically.
        if (currentLecture?.isAudioOnly() == true) return
        // Started only once. stopProgressTracking clears it to allow a restart.
        if (recordingDisposable == null) {
            recordingDisposable = Observable
                .interval(PROGRESS_UPDATE_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(RxSchedulers.ui())
                .filter { player.isPlaying && isReadyToPlay }
                .subscribeBy(onError = { Timber.e(it) }) {
                    saveProgress()
                }
        }
    }

    private fun reportProgress(lecture: Lecture?) {
        val currentLecture = lecture ?: currentLecture
        val currentPosition = positionSeconds
        val buffered = bufferedSeconds
        val duration = durationSeconds
        // Reports only when a value changed and the position does not exceed the duration.
        // resetProgressValues sets -1 so the first tick always reports.
        if (currentLecture != null && currentPosition <= duration &&
            (currentPosition != lastReportedPosition ||
                    buffered != lastReportedBuffered || duration != lastReportedDuration)
        ) {
            currentLecture.startPositionLocal = positionSeconds
            currentLecture.startPositionLocalTimestamp = Clock.now()
            scope.launch(CoroutineDispatchers.io) {
                val serverLecture = lectureModel
                    .loadByUniqueId(currentLecture.uniqueId)
                // Server progress status fields are copied from the stored row so this save does
                // not overwrite them.
                currentLecture.progressStatusServer =
                    serverLecture?.progressStatusServer
                currentLecture.progressStatusLocal =
                    serverLecture?.progressStatusLocal
                lectureModel.save(currentLecture)
            }
            progressEventProcessor.onNext(
                ProgressChangeEvent(
                    currentPositionSeconds = positionSeconds,
                    bufferedPositionSeconds = bufferedSeconds,
                    durationSeconds = durationSeconds,
                    lectureId = currentLecture.id
                )
            )
            lastReportedPosition = currentPosition
            lastReportedBuffered = buffered
            lastReportedDuration = duration
        }
    }

    fun saveLectureAssetState(lecture: Lecture, asset: Asset) {
        dataManager.saveProgress(
            lecture,
            lecture.startPositionSeconds,
            asset.length,
            playerMode == PlayerMode.AUDIO,
            playbackSpeed.speed
        )
    }

    fun saveProgress() {
        currentLecture?.let {
            dataManager.saveProgress(
                it,
                positionSeconds,
                durationSeconds,
                playerMode == PlayerMode.AUDIO,
                playbackSpeed.speed
            )
        }
    }

    fun getConnectionQuality(): VideoConnectionQuality {
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        // Bits per second are converted to kbps. A new meter is built on each call, and the
        // Experiments thresholds are checked in ascending order.
        return classifyBandwidth(bandwidthMeter.bitrateEstimate / 1000)
    }

    private fun classifyBandwidth(speedKbps: Long): VideoConnectionQuality {
        return when {
            speedKbps < 0 -> VideoConnectionQuality.UNKNOWN
            speedKbps < Experiments.instance().poorThresholdKbps() -> VideoConnectionQuality.POOR
            speedKbps < Experiments.instance().moderateThresholdKbps() -> VideoConnectionQuality.MODERATE
            speedKbps < Experiments.instance().goodThresholdKbps() -> VideoConnectionQuality.GOOD
            else -> VideoConnectionQuality.EXCELLENT
        }
    }

    private fun ensureServiceRunning() {
        // Media-button actions restart the service only when it is down and the app is in the
        // background.
        if (!UdemyExoplayerService.isRunning(context) && appState == AppState.BACKGROUND) {
            startExoplayerService()
        }
    }

    override fun onPlaybackStateChanged() {
        playerEventProcessor.onNext(ExoplayerPlaybackChangeEvent(player.isPlaying))
        ensureServiceRunning()
    }

    override fun onSeekForwardRequested() {
        fastForward()
        playerEventProcessor.onNext(ExoplayerFastForwardEvent())
        ensureServiceRunning()
    }

    override fun onSeekBackwardRequested() {
        rewind()
        playerEventProcessor.onNext(ExoplayerRewindEvent())
        ensureServiceRunning()
    }

    override fun onNextRequested() {
        playNext()
        playerEventProcessor.onNext(ExoplayerSkipToNextEvent())
        ensureServiceRunning()
    }

    override fun onPreviousRequested() {
        playPrevious()
        playerEventProcessor.onNext(ExoplayerSkipToPreviousEvent())
        ensureServiceRunning()
    }

    fun playLectureAutoStart(
        lecture: Lecture, resume: Boolean = false,
        reload: Boolean = false, autoPlay: Boolean = false
    ) {
        playLecture(
            lecture, resume, reload,
            autoPlay = autoPlay
        )
    }

    override fun onLectureCompositeIdChanged(newCompositeId: LectureCompositeId) {

    }

    override fun onCastLectureIdChanged(compositeId: LectureCompositeId) {

    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        // Requests playback when playWhenReady is true, and otherwise pauses without marking a
        // user pause.
        if (playWhenReady) {
            requestPlayback()
        } else {
            pausePlayer(willChangePlayback = true, userInitiated = playWhenReady)
        }
    }

    fun playLectureNow(lecture: Lecture) {
        playLecture(lecture)
    }

    override fun onCastDisconnected() {

    }

    class ProgressChangeEvent(
        val currentPositionSeconds: Int, val bufferedPositionSeconds: Int,
        val durationSeconds: Int, private val lectureId: Long
    )

    fun stopPlaybackRequested() {
        /**
         * Despite the name, this requests playback instead of stopping it.
         */
        requestPlayback()
    }

    fun pausePlayback() {
        pausePlayer(willChangePlayback = true)
    }

    companion object {
        const val REWIND_TIME_LIMIT = 15000L
        const val FAST_FORWARD_TIME_LIMIT = 15000L
        private const val PROGRESS_UPDATE_MILLIS = 1000L
    }
}
