package com.veltaren.android.player.exoplayer

import android.content.Context
import android.media.AudioManager
import android.view.ViewGroup
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.veltaren.android.analytics.MuxAnalytics
import com.veltaren.android.analytics.VideoAnalytics
import com.veltaren.android.analytics.datadog.VideoPlayerDDLogger
import com.veltaren.android.core.rx.RxSchedulers
import com.veltaren.android.core.util.loge
import com.veltaren.android.crypto.isEncrypted
import com.veltaren.android.media.Playback
import com.veltaren.android.media.StreamType
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber
import java.io.IOException
import kotlin.math.roundToInt

/**
 * Wraps a SimpleExoPlayer, builds HLS or MP4 sources for each Playback and passes player events to
 * listener only when they change.
 */
class UdemyExoplayer(
    private val context: Context,
    hlsDataSourceFactory: DataSource.Factory,
    mp4DataSourceFactory: DataSource.Factory,
    trackSelectionFactory: TrackSelection.Factory,
    extractorsFactory: ExtractorsFactory,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    private val muxAnalytics: MuxAnalytics,
    private val videoAnalytics: VideoAnalytics,
    private val videoPlayerDDLogger: VideoPlayerDDLogger
) : Player.EventListener, AnalyticsListener {
    companion object {
        const val initialValue = 0
    }

    fun setVideoEnabled(shouldEnable: Boolean) {
        // The first renderer of video type wins; later video renderers keep their current setting.
        var videoRenderIndex = -1
        loop@ for (rendererIndex in 0 until player.rendererCount) {
            if (player.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO) {
                videoRenderIndex = rendererIndex
                break@loop
            }
        }

        // This disables the whole video renderer, so audio keeps playing. The parameters are
        // immutable and are replaced through buildUpon.
        trackSelector.parameters = trackSelector
            .parameters.buildUpon()
            .setRendererDisabled(
                videoRenderIndex,
                !shouldEnable
            )
            .build()
    }


    fun release() {
        audioManager.abandonAudioFocus(audioFocusListener)
        // stop(true) resets the player to IDLE, so hasMedia is false afterwards.
        player.stop(true)
        // Clearing this lets the same path be prepared again by the next setPlayback.
        currentPlayback = null

        progressDisposable?.dispose()
        // Nulled so that a second release does not dispose twice.
        progressDisposable = null
    }

    private var progressDisposable: Disposable? = null

    var listener: PlaybackListener? = null

    private var playWhenReady: Boolean = false
    private var playbackState: Int = Player.STATE_IDLE

    private val trackSelector = DefaultTrackSelector(
        DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT,
        trackSelectionFactory
    )

    internal var pendingParameters: PlaybackParameters? = null

    private var hasAudioFocus: Boolean = false

    /**
     * The listeners are added at creation, so every player event reaches this object.
     */
    private val player = ExoPlayerFactory.newSimpleInstance(context, trackSelector).apply {
        addListener(this@UdemyExoplayer)
        addAnalyticsListener(this@UdemyExoplayer)
    }

    private var currentPlayback: Playback? = null
    private var playerMode = PlayerMode.NONE
    var playerView: ViewGroup? = null

    // For watch progress tracking
    private val progressProcessor = BehaviorProcessor.create<ProgressChangeEvent>().apply {
        distinctUntilChanged().onBackpressureLatest()
    }

    /**
     * No locking is used, and the factory is built on first use of its stream type.
     */
    private val hlsFactory = lazy(LazyThreadSafetyMode.NONE) {
        HlsMediaSource.Factory(hlsDataSourceFactory).apply {
            // The HLS source can prepare from playlist data without loading media chunks first.
            setAllowChunklessPreparation(true)
            setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        }
    }

    private val mp4Factory = lazy(LazyThreadSafetyMode.NONE) {
        ExtractorMediaSource.Factory(mp4DataSourceFactory).apply {
            setExtractorsFactory(extractorsFactory)
            setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        }
    }

    private val lazyAudioManager = lazy(LazyThreadSafetyMode.NONE) {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener {
        // Only AUDIOFOCUS_GAIN counts as focus. Any loss or transient change stops playback.
        hasAudioFocus = it == AudioManager.AUDIOFOCUS_GAIN
        // On regaining focus, playback resumes only if a playback is set.
        player.playWhenReady = hasAudioFocus && currentPlayback != null
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        // Forward only when the state or playWhenReady differs from the last values seen, so
        // repeated identical callbacks are dropped.
        if (this.playWhenReady != playWhenReady ||
            this.playbackState != playbackState
        ) {
            // The listener receives isPlaying as read from the player, not the raw playWhenReady
            // argument.
            listener?.onPlayerStateChanged(isPlaying, playbackState)
            this.playWhenReady = playWhenReady
            this.playbackState = playbackState
        }
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        currentPlayback?.let { playback ->
            if (!playback.hasBeenSent) {
                playback.lecture.let { lecture ->
                    videoAnalytics.recordVideoLoaded(
                        lecture.id,
                        lecture.assetId,
                        loadEventInfo.b
                    )

                    playback.hasBeenSent = true
                }
            }
        }
    }

    override fun onPlaybackParametersChanged(parameters: PlaybackParameters) {
        // Once the player reports new parameters, they are not reapplied by a later setPlayback.
        pendingParameters = null
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        loge(error)
        listener?.onPlayerError(error)
    }

    fun publishProgress() {
        // The values are read on the calling thread and offered on the main thread. The event
        // reflects the moment of the call.
        val currentPosition = currentPosition
        val bufferedPosition = kotlin.reflect.jvm.internal.impl.types.typeUtil.a.G0(player.bufferedPosition)
        val duration = duration
        RxSchedulers.main().scheduleDirect {
            progressProcessor.offer(
                ProgressChangeEvent(
                    currentPosition.roundToInt(),
                    bufferedPosition.roundToInt(),
                    duration.roundToInt()
                )
            )
        }
    }

    val currentPosition: Double
        get() = kotlin.reflect.jvm.internal.impl.types.typeUtil.a.G0(player.currentPosition)

    // An unknown duration is clamped to -1000 ms.
    val duration: Double
        get() = kotlin.reflect.jvm.internal.impl.types.typeUtil.a.G0(player.duration.coerceAtLeast(-1000L))

    val hasMedia: Boolean
        get() = player.playbackState != Player.STATE_IDLE

    /**
     * This is also true while buffering, because playWhenReady is set whenever there is media.
     */
    val isPlaying: Boolean
        get() = hasMedia && player.playWhenReady

    fun setPlayback(playback: Playback) {
        // The same path is a no-op. Nothing is rebuilt, re-prepared or logged, and pending
        // parameters are not applied.
        if (playback.path != currentPlayback?.path) {
            currentPlayback = playback
            val mediaSource: MediaSource = when (playback.streamType) {
                StreamType.HLS -> {
                    val factory = hlsFactory.value
                    factory.createMediaSource(playback.path)
                }
                StreamType.MP4 -> {
                    val factory = mp4Factory.value
                    factory.createMediaSource(playback.path)
                }
            }

            player.setMediaSource(mediaSource)
            player.prepare()
            hasAudioFocus = audioManager.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED

            val cdn = playback.asEvent(playback.lecture.isDownloaded)
            val encrypted = isEncrypted(playback.path.toString())
            videoPlayerDDLogger.success(
                playback.streamType.toString(),
                playback.path.toString(),
                cdn,
                encrypted
            )

            // Applied after prepare so the new source starts with the requested parameters.
            pendingParameters?.let {
                player.setPlaybackParameters(it)
            }
        }
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        listener?.onLoadError(error)
    }

    fun pause() {
        // When idle there is nothing to pause, so the call is only logged.
        if (hasMedia) {
            player.playWhenReady = false
        } else {
            Timber.d.k("Cannot pause, no media loaded!")
        }
    }


    val audioManager: AudioManager get() = lazyAudioManager.value

    // rounded to seconds
    data class ProgressChangeEvent(
        val currentPositionSeconds: Int,
        val bufferedPositionSeconds: Int,
        val durationSeconds: Int
    )

    interface PlaybackListener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)

        fun onLoadError(error: IOException)

        fun onPlayerError(playerError: ExoPlaybackException)
    }

    enum class PlayerMode {
        VIDEO,
        AUDIO,
        NONE
    }
}
