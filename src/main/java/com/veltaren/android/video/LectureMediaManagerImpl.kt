package com.veltaren.android.video

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerView
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.data.model.asset.VideoQuality
import com.veltaren.android.extensions.asset
import com.veltaren.android.extensions.course
import com.veltaren.android.helper.ExoplayerManager
import com.veltaren.android.media.PlaybackState
import com.veltaren.android.player.exoplayer.SpeedVariables
import com.veltaren.android.player.exoplayer.UdemyBaseExoplayer
import com.veltaren.android.player.exoplayer.UdemyExoplayer
import com.veltaren.android.video.event.ExoplayerEvent
import com.veltaren.android.video.internal.player.MediaSessionManager
import com.veltaren.android.video.player.PlayerMode
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import kotlin.time.Duration

/**
 * The app's [LectureMediaManager]: plays a lecture through the player manager ([ExoplayerManager], which resolves the
 * lecture's media, subtitles, casting and progress) on the ExoPlayer 2 engine of the built [UdemyExoplayer]. The
 * playback state is followed from the player's callbacks and handed to the live data and the state processor.
 */
class LectureMediaManagerImpl(
    private val context: Context,
    private val player: UdemyExoplayer,
    private val exoplayerManager: ExoplayerManager
) : LectureMediaManager, UdemyBaseExoplayer.Listener {

    private var lectureCallback: ((Lecture) -> Unit)? = null
    private var attachedView: PlayerView? = null
    private var subtitleContainer: LinearLayout? = null
    private var captionLanguage: String? = null
    /**
     * Engine volume (0..1) restored on unmute. It stays 1 until a mute stores a non-zero level.
     */
    private var volumeBeforeMute = 1f
    private var _lastPosition = 0L
    /**
     * Starts at STOPPED like the processor and the live data, so a first STOPPED update publishes
     * nothing new.
     */
    private var _playbackState = PlaybackState.STOPPED
    private val eventDisposable: Disposable
    private val progress = ProgressStream()
    private var inPipMode = false
    private var audioOnly = false

    override val playerStateProcessor: BehaviorProcessor<PlaybackState> = BehaviorProcessor.createDefault(PlaybackState.STOPPED)
    override val eventProcessor: PublishProcessor<ExoplayerEvent> = PublishProcessor.create()
    override val playbackLiveData: MutableLiveData<PlaybackState> = MutableLiveData(PlaybackState.STOPPED)

    init {
        // unregister removes this listener. Until then the player holds a reference to this
        // manager.
        player.addListener(this)
        // The player manager's events (lecture changes, errors, speed, skips) are passed on to this manager's listeners.
        eventDisposable = exoplayerManager.eventStream.subscribe({ eventProcessor.onNext(it) }, { })
    }

    override fun createSessionManager(callback: LectureMediaManager.MediaSessionCallback): MediaSessionManager {
        val sessionManager = MediaSessionManager(context)
        // Lets the media session prepare playback: the current lecture is reloaded, then
        // playWhenReady is applied to both the manager and the engine.
        sessionManager.attachPlayer(callback, player.player, object : MediaSessionConnector.PlaybackPreparer {
            // Only plain ACTION_PREPARE is offered. Preparing from a media id, search or URI is
            // not.
            override fun getSupportedPrepareActions(): Long =
                android.support.v4.media.session.PlaybackStateCompat.ACTION_PREPARE

            override fun onPrepare(playWhenReady: Boolean) {
                prepare()
                setPlayWhenReady(playWhenReady)
            }
        })
        return sessionManager
    }

    /**
     * Mapped by enum name, so both enums must keep the same constant names; otherwise valueOf
     * throws IllegalArgumentException.
     */
    override val playerMode: PlayerMode
        get() = PlayerMode.valueOf(exoplayerManager.playerMode.name)

    override fun setLectureCallback(callback: (Lecture) -> Unit) {
        lectureCallback = callback
    }

    override fun load(lecture: Lecture, playWhenReady: Boolean, seekDuration: Duration) {
        // The previous lecture's state is reset before the new one starts. Afterwards the paused
        // flag and the engine's playWhenReady are both set from playWhenReady, so they agree.
        exoplayerManager.resetForNewLecture()
        exoplayerManager.playLecture(lecture, autoPlay = playWhenReady)
        exoplayerManager.setPaused(!playWhenReady)
        player.setPlayWhenReady(playWhenReady)
        // A negative seek duration (the default) keeps the lecture's own start position.
        if (!seekDuration.isNegative()) {
            exoplayerManager.seekTo(seekDuration.inWholeMilliseconds)
        }
        // Runs after loading and any seek, with the lecture that was passed in.
        lectureCallback?.invoke(lecture)
    }

    override val currentLecture: Lecture?
        get() = exoplayerManager.currentLecture

    override fun setLecture(lectureCompositeId: LectureCompositeId) {
        exoplayerManager.ensureLecture(lectureCompositeId)
    }

    override fun setAppState(appState: LectureMediaManager.AppState) {
        // Same name mapping as playerMode: a constant missing on the other side throws.
        exoplayerManager.appState = ExoplayerManager.AppState.valueOf(appState.name)
    }

    override val appState: LectureMediaManager.AppState
        get() = LectureMediaManager.AppState.valueOf(exoplayerManager.appState.name)

    override fun prepare() {
        // Without a current lecture there is nothing to prepare. Autoplay follows what the engine
        // was already set to.
        val lecture = exoplayerManager.currentLecture ?: return
        exoplayerManager.playLecture(lecture, resume = true, reload = true, autoPlay = player.playWhenReady)
    }

    override fun pause() {
        // The position is kept before pausing, so lastPosition reads where playback stopped.
        _lastPosition = player.currentPosition
        exoplayerManager.pausePlayer(true, true)
    }

    override fun resume() {
        exoplayerManager.setPaused(false)
        player.setPlayWhenReady(true)
        exoplayerManager.requestPlayback()
    }

    override val isMuted: Boolean
        get() = player.player.volume == 0f

    override fun setMuted(muted: Boolean) {
        val engine = player.player
        if (muted) {
            // Only a non-zero volume is stored, so muting twice does not store 0 and unmuting
            // still brings the sound back.
            if (engine.volume > 0f) volumeBeforeMute = engine.volume
            engine.volume = 0f
        } else {
            engine.volume = volumeBeforeMute
        }
    }

    override val isPlaying: Boolean
        get() = player.isPlaying

    override val currentPosition: Long
        get() = player.currentPosition

    override val duration: Long
        get() = player.duration

    override val lecturePlayback: LecturePlayback?
        get() {
            // Null if any part is missing: the lecture, its asset, its course or the current path.
            val lecture = exoplayerManager.currentLecture ?: return null
            val asset = lecture.asset ?: return null
            val course = lecture.course ?: return null
            val path = exoplayerManager.currentPath ?: return null
            return LecturePlayback(lecture, asset, course, false, Uri.parse(path),
                com.veltaren.android.videoshared.player.StreamType.valueOf(exoplayerManager.streamType.name),
                exoplayerManager.selectedQuality, exoplayerManager.getManualQuality(), null, null)
        }

    override val playbackState: PlaybackState
        get() = _playbackState

    override fun setCaptionLanguage(language: String) {
        captionLanguage = language
        // The subtitles shown are reloaded for the lecture playing, when a subtitle container is attached.
        subtitleContainer?.let { exoplayerManager.applySubtitleVisibility(language.isNotEmpty(), it, false) }
    }

    override val volumeLevel: Int
        get() = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .getStreamVolume(AudioManager.STREAM_MUSIC)

    override fun attachView(playerView: PlayerView, notOnForegroundContainer: LinearLayout) {
        attachedView = playerView
        subtitleContainer = notOnForegroundContainer
        exoplayerManager.attachPlayerView(playerView)
    }

    override val isAttached: Boolean
        get() = attachedView != null

    override fun stop() {
        // The position is captured before the engine stops. The state is set to STOPPED even if it
        // already was; updateState then only publishes progress again.
        _lastPosition = player.currentPosition
        player.stop()
        exoplayerManager.stopPlaying()
        updateState(PlaybackState.STOPPED)
    }

    override val lastPosition: Long
        get() = _lastPosition

    override fun unregister() {
        // Undoes init and attachView. The listener and the event subscription go, and the view
        // drops the player so it no longer renders it.
        player.removeListener(this)
        eventDisposable.dispose()
        attachedView?.player = null
        attachedView = null
        subtitleContainer = null
    }

    override val currentSpeed: SpeedVariables?
        get() = exoplayerManager.playbackSpeed

    override fun setSpeed(speed: SpeedVariables) {
        exoplayerManager.playbackSpeed = speed
    }

    override val bufferedPosition: Long
        get() = player.player.bufferedPosition

    override val videoQuality: VideoQuality
        get() = exoplayerManager.selectedQuality ?: exoplayerManager.getManualQuality() ?: VideoQuality.UNSUPPORTED

    override fun setLooping(looping: Boolean) {
        // REPEAT_MODE_ONE repeats the current item. isLooping is true only in that mode, not in
        // REPEAT_MODE_ALL.
        player.player.repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    override val isLooping: Boolean
        get() = player.player.repeatMode == Player.REPEAT_MODE_ONE

    override val isCompleted: Boolean
        get() = _playbackState == PlaybackState.COMPLETED

    override fun release() {
        _lastPosition = player.currentPosition
        exoplayerManager.releasePlayer()
        updateState(PlaybackState.STOPPED)
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        // The manager's paused flag and the engine's playWhenReady are set together, so the two
        // agree.
        exoplayerManager.setPaused(!playWhenReady)
        player.setPlayWhenReady(playWhenReady)
    }

    override fun setVideoQuality(quality: VideoQuality) {
        exoplayerManager.setManualQuality(quality)
        // The lecture playing is prepared again at the chosen quality, from where it was.
        val lecture = exoplayerManager.currentLecture ?: return
        exoplayerManager.playLecture(lecture, resume = true, reload = true, autoPlay = player.playWhenReady)
    }

    override val repeatMode: Int
        get() = player.player.repeatMode

    override val isReady: Boolean
        get() = player.player.playbackState == Player.STATE_READY

    override fun seekTo(position: Long) {
        exoplayerManager.seekTo(position)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // STATE_IDLE and any other value map to STOPPED. READY splits on playWhenReady into
        // PLAYING or PAUSED.
        val state = when (playbackState) {
            Player.STATE_BUFFERING -> PlaybackState.BUFFERING
            Player.STATE_READY -> if (playWhenReady) PlaybackState.PLAYING else PlaybackState.PAUSED
            Player.STATE_ENDED -> PlaybackState.COMPLETED
            else -> PlaybackState.STOPPED
        }
        updateState(state)
    }

    override fun getProgress(): ProgressStream = progress

    /**
     * A slow subscriber gets only the newest state. A new subscriber first receives the current
     * state from the BehaviorProcessor.
     */
    override fun observeVideoState(): io.reactivex.Flowable<PlaybackState> = playerStateProcessor.onBackpressureLatest()

    override fun getPlaybackInfo(): PlaybackInfo? {
        // Null with no lecture. With no video format (nothing decoded yet, or audio only) the
        // quality inside is null.
        if (exoplayerManager.currentLecture == null) return null
        // The height of the video track being played gives its quality (e.g. 720 -> SEVEN_TWENTY).
        val height = player.player.videoFormat?.height ?: return PlaybackInfo(null)
        // A height that matches no VideoQuality gives a null quality rather than an error.
        return PlaybackInfo(VideoQuality.values().firstOrNull { it.resolution == height })
    }

    override fun getSelectedQuality(): VideoQuality? = exoplayerManager.getManualQuality()

    override fun getPlaybackSpeed(): SpeedVariables = exoplayerManager.playbackSpeed

    override fun getPlayer(): com.google.android.exoplayer2.SimpleExoPlayer? = player.player

    override fun attachViews(playerView: PlayerView, subtitleLayout: LinearLayout?) {
        attachedView = playerView
        subtitleContainer = subtitleLayout
        exoplayerManager.attachPlayerView(playerView)
    }

    override fun attachPlayerView(playerView: PlayerView, subtitleLayout: LinearLayout?) =
        attachViews(playerView, subtitleLayout)

    override fun loadLecture(lecture: Lecture, playWhenReady: Boolean) {
        // Uses load's default seek duration, so the lecture's own start position is kept.
        load(lecture, playWhenReady)
        subtitleContainer?.let { exoplayerManager.setSubtitleVisibility(true, it) }
    }

    override fun setAudioOnly(audioOnly: Boolean) {
        this.audioOnly = audioOnly
        // Turning audio-only off attaches the held player view again. With no view attached,
        // nothing is reattached.
        if (audioOnly) {
            exoplayerManager.switchToAudio()
        } else {
            attachedView?.let { exoplayerManager.attachPlayerView(it) }
        }
    }

    override fun shouldSkipAutoPlay(): Boolean =
        audioOnly || inPipMode || exoplayerManager.appState == ExoplayerManager.AppState.BACKGROUND

    override fun isPipModeEnabled(): Boolean = inPipMode

    override fun setPipMode(inPipMode: Boolean) {
        this.inPipMode = inPipMode
    }

    override fun reload(playWhenReady: Boolean) {
        val lecture = exoplayerManager.currentLecture ?: return
        exoplayerManager.playLecture(lecture, resume = true, reload = true, autoPlay = playWhenReady)
        // After the reload, the paused flag and the engine are set to the same playWhenReady.
        setPlayWhenReady(playWhenReady)
    }

    /**
     * Narrowed to Int. Positions past Int.MAX_VALUE ms (about 24.8 days) would overflow.
     */
    override fun getCurrentPositionMs(): Int = player.currentPosition.toInt()

    private fun updateState(state: PlaybackState) {
        // Buffering counts as loading (0); once ready or ended the lecture counts as loaded (1).
        progress.publish(if (state == PlaybackState.BUFFERING || state == PlaybackState.STOPPED) 0f else 1f)
        // Progress is published on every call, but a repeated state stops here, so listeners never
        // get the same state twice in a row.
        if (state == _playbackState) return
        _playbackState = state
        // The position is stored on every state change, so lastPosition also follows the latest
        // change.
        _lastPosition = player.currentPosition
        playerStateProcessor.onNext(state)
        // postValue may be called from any thread. If several posts arrive before the main thread
        // runs, only the last is delivered.
        playbackLiveData.postValue(state)
    }
}
