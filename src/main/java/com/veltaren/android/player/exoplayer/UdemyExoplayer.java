/*
 * Adds a second engine, an ExoPlayer 2 SimpleExoPlayer, beside the ExoPlayer 1 wrapper and routes
 * the common controls to whichever one is prepared. engine() makes the ExoPlayer 2 player on first
 * use and attaches listeners that forward its state changes, errors and load errors to the shared
 * Listener list. prepare(path, streamType) builds an HLS or progressive source and sets
 * exoPlayer2Prepared. From then on, play-when-ready, seek, position, duration and buffering use
 * ExoPlayer 2, until stop clears the flag. publishProgress reports the current times in seconds on
 * the EventBus.
 */
package com.veltaren.android.player.exoplayer;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.chunk.ChunkSampleSource;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.upstream.BandwidthMeter;
import com.veltaren.android.video.player.ProgressChangeEvent;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.player.StreamType;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * The lecture player: the event listener that the renderer builders hand to their sample
 * sources, renderers and bandwidth meters.
 */
public class UdemyExoplayer extends UdemyBaseExoplayer implements HlsSampleSource.EventListener,
        ChunkSampleSource.EventListener, MediaCodecVideoTrackRenderer.EventListener,
        MediaCodecAudioTrackRenderer.EventListener, BandwidthMeter.EventListener {

    public UdemyExoplayer(RendererBuilder rendererBuilder) {
        super(rendererBuilder);
    }

    /**
     * A player that plays through its ExoPlayer 2 engine only (the player manager's, see
     * {@link #prepare(String, StreamType)}): its ExoPlayer 1 renderer builder builds nothing and
     * reports so.
     */
    public UdemyExoplayer() {
        // This builder fails every ExoPlayer 1 prepare at once: onRenderersError notifies the
        // listeners and leaves the build state idle.
        super(new RendererBuilder() {
            @Override
            public void buildRenderers(UdemyExoplayer player) {
                player.onRenderersError(new IllegalStateException(
                        "This player plays through its ExoPlayer 2 engine: prepare(path, streamType)"));
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Posts the player's position, buffered position and duration, in whole seconds, as a
     * {@link ProgressChangeEvent} on the default EventBus (an unknown time counts as 0).
     */
    public void publishProgress() {
        // The buffered position comes from whichever engine is prepared, and the position and
        // duration overrides below do the same. For example, 61,499 ms gives 61 s, 61,500 ms gives
        // 62 s, and a duration of -1 gives 0.
        EventBus.getDefault().post(new ProgressChangeEvent(
                toSeconds(getCurrentPosition()),
                toSeconds(exoPlayer2Prepared ? exoPlayer2.getBufferedPosition() : player.getBufferedPosition()),
                toSeconds(getDuration())));
    }

    // The ExoPlayer 2 engine, for the newer player manager (helper/ExoplayerManager), which hands
    // the player to an ExoPlayer 2 PlayerView and media session. It is made on first use and,
    // once a source is prepared on it, the position, duration, play/pause, seek and release
    // members below act on it instead of the ExoPlayer 1 engine.

    private SimpleExoPlayer exoPlayer2;
    /**
     * Made together with the engine and kept so that enableVideo and disableVideo can change its
     * parameters.
     */
    private DefaultTrackSelector trackSelector;
    /**
     * Set by prepare and cleared by stop, this flag decides which engine the overrides use.
     */
    private boolean exoPlayer2Prepared;
    /**
     * Cleared by each prepare, so reportPlaybackStart fires once for each source.
     */
    private boolean playbackStartReported;

    /** The ExoPlayer 2 player (made on first call). */
    public SimpleExoPlayer getPlayer() {
        return engine();
    }

    private SimpleExoPlayer engine() {
        // The track selector and the player are made together here, so trackSelector is non-null
        // whenever exoPlayer2 is.
        if (exoPlayer2 == null) {
            Context context = UdemyApplication.getInstance();
            trackSelector = new DefaultTrackSelector(context);
            exoPlayer2 = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
            exoPlayer2.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    reportState();
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    reportState();
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // ExoPlayer 2 playback errors reach listeners through onPlayerError only; the
                    // ExoPlayer 1 onError is not called for them.
                    for (Listener listener : getListeners()) {
                        listener.onPlayerError(error);
                    }
                }
            });
            exoPlayer2.addAnalyticsListener(new AnalyticsListener() {
                @Override
                public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo,
                        MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                    // Every load error this analytics listener receives is passed on, whatever
                    // wasCanceled says.
                    for (Listener listener : getListeners()) {
                        listener.onSourceError(error);
                    }
                }
            });
        }
        return exoPlayer2;
    }

    /**
     * Both callbacks land here, and listeners hear every event, even when the pair is unchanged:
     * unlike the ExoPlayer 1 path, nothing is filtered.
     */
    private void reportState() {
        boolean playWhenReady = exoPlayer2.getPlayWhenReady();
        int state = exoPlayer2.getPlaybackState();
        for (Listener listener : getListeners()) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        // Playback start is reported the first time the player is both ready and set to play, with
        // the position at that moment. A source that plays, pauses and resumes still reports only
        // once.
        if (playWhenReady && state == Player.STATE_READY && !playbackStartReported) {
            playbackStartReported = true;
            long position = exoPlayer2.getCurrentPosition();
            for (Listener listener : getListeners()) {
                listener.reportPlaybackStart(position);
            }
        }
    }

    /**
     * Prepares the ExoPlayer 2 engine on a stream: HLS through an HLS source, MP4 (remote or a
     * downloaded file) through a progressive source.
     */
    public void prepare(String path, StreamType streamType) {
        SimpleExoPlayer player = engine();
        Context context = UdemyApplication.getInstance();
        // The second argument is the user agent; the default data source reads http(s) as well as
        // file and content URIs.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context,
                context.getPackageName());
        MediaItem item = MediaItem.fromUri(Uri.parse(path));
        // Anything that is not HLS, including a downloaded file path, goes through a progressive
        // source.
        MediaSource source = streamType == StreamType.HLS
                ? new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item)
                : new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item);
        // Reset before preparing, so the new source gets its own playback start report.
        playbackStartReported = false;
        player.setMediaSource(source);
        player.prepare();
        exoPlayer2Prepared = true;
    }

    public boolean isPlaying() {
        // Without an ExoPlayer 2 source, playing means play-when-ready with the ExoPlayer 1 player
        // READY; super.getPlaybackState gives PREPARING while renderers are still being built.
        return exoPlayer2Prepared ? exoPlayer2.isPlaying()
                : getPlayWhenReady() && super.getPlaybackState() == com.google.android.exoplayer.ExoPlayer.STATE_READY;
    }

    /** True while a source is prepared (not idle, not released). */
    public boolean isPlayerActive() {
        // False before the first prepare, after stop, and whenever the ExoPlayer 2 player is idle,
        // as it is after a fatal error.
        return exoPlayer2Prepared && exoPlayer2.getPlaybackState() != Player.STATE_IDLE;
    }

    public int bufferedPercentage() {
        return getBufferedPercentage();
    }

    public void setSpeed(SpeedVariables speed) {
        // The speed is always set on the ExoPlayer 2 player, which is made first if it does not
        // exist yet.
        engine().setPlaybackParameters(new PlaybackParameters(speed.getSpeed()));
    }

    /** Turns the video renderers on (foreground video). */
    public void enableVideo() {
        setVideoDisabled(false);
    }

    /** Turns the video renderers off, leaving the sound (background audio). */
    public void disableVideo() {
        setVideoDisabled(true);
    }

    private void setVideoDisabled(boolean disabled) {
        SimpleExoPlayer player = engine();
        DefaultTrackSelector.ParametersBuilder builder = trackSelector.buildUponParameters();
        // Every renderer of the video type is switched, since the player can have more than one;
        // audio renderers keep their tracks.
        for (int i = 0; i < player.getRendererCount(); i++) {
            if (player.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                builder.setRendererDisabled(i, disabled);
            }
        }
        // Applying the parameters makes the selector choose tracks again, so the change takes
        // effect on the source that is playing.
        trackSelector.setParameters(builder);
    }

    /** Stops playback and drops the prepared source. */
    public void stop() {
        if (exoPlayer2 != null) {
            exoPlayer2.stop();
            // Clearing the media items drops the source, so playing again needs a new prepare.
            exoPlayer2.clearMediaItems();
            exoPlayer2Prepared = false;
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (exoPlayer2Prepared) {
            exoPlayer2.setPlayWhenReady(playWhenReady);
        } else {
            super.setPlayWhenReady(playWhenReady);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return exoPlayer2Prepared ? exoPlayer2.getPlayWhenReady() : super.getPlayWhenReady();
    }

    @Override
    public void seekTo(long positionMs) {
        if (exoPlayer2Prepared) {
            exoPlayer2.seekTo(positionMs);
        } else {
            super.seekTo(positionMs);
        }
    }

    @Override
    public long getCurrentPosition() {
        return exoPlayer2Prepared ? exoPlayer2.getCurrentPosition() : super.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        if (exoPlayer2Prepared) {
            long duration = exoPlayer2.getDuration();
            // An unknown ExoPlayer 2 duration is returned as -1, which toSeconds turns into 0.
            return duration == C.TIME_UNSET ? -1 : duration;
        }
        return super.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return exoPlayer2Prepared ? exoPlayer2.getBufferedPercentage() : super.getBufferedPercentage();
    }

    /**
     * Releasing the ExoPlayer 2 engine only stops it: the view and the media session it was
     * handed to keep it, and the next prepare plays on it again.
     */
    @Override
    public void release() {
        if (exoPlayer2 != null) {
            stop();
        } else {
            super.release();
        }
    }

    private static int toSeconds(long millis) {
        // Negative times count as 0; all others are rounded to the nearest second, with halves
        // rounded up.
        return millis < 0 ? 0 : (int) Math.round(millis / 1000.0);
    }
}
