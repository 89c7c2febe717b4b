/*
 * Wraps an ExoPlayer 1 instance whose renderers a RendererBuilder builds, tracking the build as
 * idle, building or built. prepare stops any built player, cancels a pending build and starts a
 * new one. The builder then calls either onRenderers, which fills empty slots, keeps the video
 * renderer and prepares the player, or onRenderersError, which reports the failure and returns to
 * idle. Listeners are told of a state change only when play-when-ready or the reported state
 * differs from the last report, and the surface is resent to the video renderer whenever the
 * surface, the renderers or the backgrounded flag change.
 */
package com.veltaren.android.player.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer.DummyTrackRenderer;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.util.PlayerControl;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wraps an ExoPlayer whose renderers a {@link RendererBuilder} makes, possibly after loading a
 * manifest. Renderer index 0 is video, 1 is audio.
 */
public abstract class UdemyBaseExoplayer implements ExoPlayer.Listener {

    /**
     * The number of renderer slots the player is made with; onRenderers fills any slot left null.
     */
    public static final int RENDERER_COUNT = 3;
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;

    /**
     * Builds the renderers for a player and hands them to {@link UdemyExoplayer#onRenderers}, or
     * reports a failure to {@link UdemyExoplayer#onRenderersError}.
     */
    public interface RendererBuilder {
        void buildRenderers(UdemyExoplayer player);

        void cancel();
    }

    /**
     * Hears the player. The first two are the ExoPlayer 1 engine's; the others are the ExoPlayer 2
     * engine's (see {@link UdemyExoplayer#prepare(String, com.veltaren.android.player.StreamType)}).
     * A listener overrides the ones of the engine it runs on.
     */
    public interface Listener {
        default void onStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onError(Exception e) {
        }

        /** ExoPlayer 2: the play-when-ready flag or the playback state changed. */
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        /** ExoPlayer 2: playback started at the given position (ms), once per prepared source. */
        default void reportPlaybackStart(long position) {
        }

        /** ExoPlayer 2: the media source failed to load. */
        default void onSourceError(java.io.IOException exception) {
        }

        /** ExoPlayer 2: playback failed. */
        default void onPlayerError(com.google.android.exoplayer2.ExoPlaybackException exception) {
        }
    }

    private static final int RENDERER_BUILDING_STATE_IDLE = 1;
    private static final int RENDERER_BUILDING_STATE_BUILDING = 2;
    private static final int RENDERER_BUILDING_STATE_BUILT = 3;

    protected final RendererBuilder rendererBuilder;
    protected final ExoPlayer player;
    private final PlayerControl playerControl;
    private final Handler mainHandler;
    /**
     * Copy-on-write, so a listener can be added or removed while an event is being delivered
     * without breaking the loop.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Holds one of the RENDERER_BUILDING_STATE values; getPlaybackState reports PREPARING while it
     * is BUILDING.
     */
    private int rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
    /**
     * These are the last values sent to onStateChanged, so maybeReportPlayerState notifies only on
     * a change.
     */
    private int lastReportedPlaybackState = ExoPlayer.STATE_IDLE;
    private boolean lastReportedPlayWhenReady;
    /**
     * Non-null only when slot 0 holds a MediaCodecVideoTrackRenderer; pushSurface does nothing
     * while it is null.
     */
    private TrackRenderer videoRenderer;
    private Surface surface;
    private boolean backgrounded;

    public UdemyBaseExoplayer(RendererBuilder rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
        // 1000 and 5000 are the minimum buffer and minimum rebuffer durations, in milliseconds,
        // that the ExoPlayer 1 factory takes.
        player = ExoPlayer.Factory.newInstance(RENDERER_COUNT, 1000, 5000);
        player.addListener(this);
        playerControl = new PlayerControl(player);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public PlayerControl getPlayerControl() {
        return playerControl;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** The listeners, for the ExoPlayer 2 engine of {@link UdemyExoplayer}. */
    protected java.util.List<Listener> getListeners() {
        return listeners;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        pushSurface(false);
    }

    public Surface getSurface() {
        return surface;
    }

    public void blockingClearSurface() {
        surface = null;
        // The null surface is sent with a blocking send, so the renderer no longer uses the old
        // surface once this returns.
        pushSurface(true);
    }

    /**
     * A backgrounded player keeps playing audio with no surface for its video.
     */
    public void setBackgrounded(boolean backgrounded) {
        if (this.backgrounded == backgrounded) {
            return;
        }
        this.backgrounded = backgrounded;
        // Going to the background waits until the renderer drops the surface; coming back sends
        // the surface without waiting.
        if (backgrounded) {
            pushSurface(true);
        } else {
            pushSurface(false);
        }
    }

    public boolean isBackgrounded() {
        return backgrounded;
    }

    public boolean isVideoRendererAvailable() {
        return videoRenderer != null;
    }

    public void prepare() {
        // A player that is already built is stopped before its renderers are replaced.
        if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILT) {
            player.stop();
        }
        rendererBuilder.cancel();
        videoRenderer = null;
        rendererBuildingState = RENDERER_BUILDING_STATE_BUILDING;
        // The state now reads as building, so listeners hear PREPARING before the builder runs.
        maybeReportPlayerState();
        // RendererBuilder takes a UdemyExoplayer, hence the cast.
        rendererBuilder.buildRenderers((UdemyExoplayer) this);
    }

    public void onRenderers(TrackRenderer[] renderers) {
        for (int i = 0; i < renderers.length; i++) {
            if (renderers[i] == null) {
                // Unused slots get a renderer that has no track.
                renderers[i] = new DummyTrackRenderer();
            }
        }
        // Only a MediaCodec video renderer can take a surface; anything else in slot 0, such as
        // the dummy, leaves videoRenderer null.
        videoRenderer = renderers[TYPE_VIDEO] instanceof MediaCodecVideoTrackRenderer ? renderers[TYPE_VIDEO] : null;
        // The surface is sent before player.prepare, so it is already queued when the renderers
        // start.
        pushSurface(false);
        player.prepare(renderers);
        rendererBuildingState = RENDERER_BUILDING_STATE_BUILT;
    }

    public void onRenderersError(Exception e) {
        for (Listener listener : listeners) {
            listener.onError(e);
        }
        // Going back to idle makes getPlaybackState stop reporting PREPARING, and the report below
        // tells listeners of that change.
        rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
        maybeReportPlayerState();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void release() {
        rendererBuilder.cancel();
        rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
        surface = null;
        player.release();
    }

    public int getPlaybackState() {
        // While renderers are still being built, the wrapped player has nothing prepared, so
        // PREPARING is reported in its place.
        if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILDING) {
            return ExoPlayer.STATE_PREPARING;
        }
        return player.getPlaybackState();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        maybeReportPlayerState();
    }

    @Override
    public void onPlayerError(ExoPlaybackException exception) {
        // A playback error drops the build state to idle, and listeners get it through onError,
        // just as they do a build failure.
        rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
        for (Listener listener : listeners) {
            listener.onError(exception);
        }
    }

    @Override
    public void onPlayWhenReadyCommitted() {
    }

    private void maybeReportPlayerState() {
        boolean playWhenReady = player.getPlayWhenReady();
        int playbackState = getPlaybackState();
        // For example, two calls that both see (true, READY) notify listeners only on the first.
        if (lastReportedPlayWhenReady != playWhenReady || lastReportedPlaybackState != playbackState) {
            for (Listener listener : listeners) {
                listener.onStateChanged(playWhenReady, playbackState);
            }
            lastReportedPlayWhenReady = playWhenReady;
            lastReportedPlaybackState = playbackState;
        }
    }

    private void pushSurface(boolean blockForSurfacePush) {
        if (videoRenderer == null) {
            return;
        }
        // A backgrounded player always sends a null surface, whatever surface is held.
        Surface target = backgrounded ? null : surface;
        if (blockForSurfacePush) {
            player.blockingSendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, target);
        } else {
            player.sendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, target);
        }
    }
}
