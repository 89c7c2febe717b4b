/*
 * Binds a shared video player, held by PlayerHelper, to this view's own SurfaceView.
 * initPlayerView records the lecture and releases a helper player that was built for another path.
 * It then has the helper build the player, subscribes this view as its listener, seeks, prepares,
 * attaches the surface and sets play-when-ready. State changes and errors flow back into the
 * helper. Surface and window callbacks touch the player only while it is still the helper's
 * current one. The static playerPath is shared by every instance, so whichever view initialised
 * last decides whether the next call releases the player.
 */
package com.veltaren.android.player.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer.util.PlayerControl;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.PlayerHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The video surface of a lecture. It starts the shared player of {@link PlayerHelper} on a path
 * and reports the player's states back to the helper.
 */
public class UdemyExoplayerView extends FrameLayout implements SurfaceHolder.Callback, UdemyBaseExoplayer.Listener {

    /**
     * Filled by the object graph in the constructor, except in edit mode, where both stay null.
     */
    @Inject PlayerHelper playerHelper;
    @Inject EventBus eventBus;

    /**
     * Set by the lecture fragment: only the primary page's view drives the player.
     */
    public boolean isPrimaryView;

    /**
     * The path that the helper's shared player was built for.
     */
    private static String playerPath;

    /**
     * Child surface that fills the frame; its holder reports creation and destruction back to this
     * view.
     */
    private final SurfaceView surfaceView;
    /**
     * The player last taken from the helper. The helper may since hold a different one, which is
     * why the callbacks below compare it with playerHelper.getPlayer().
     */
    private UdemyExoplayer player;
    private Long lectureId;
    /**
     * Carried from one state change to the next: restatePlayer receives the previous value and its
     * result replaces it.
     */
    private Long lastKnownEndedPosition;

    public UdemyExoplayerView(Context context) {
        this(context, null);
    }

    public UdemyExoplayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout editor has no application object graph, so injection is skipped there.
        if (!isInEditMode()) {
            UdemyApplication.getInstance().getObjectGraph().inject(this);
        }
        surfaceView = new SurfaceView(context);
        // Registered before the surface view is added, so surfaceCreated is not missed.
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the player for the path unless the helper already holds one for it (a player of
     * another lecture is released first), then prepares it at the start position (in seconds, as
     * lectures store it) and plays when the helper says so.
     */
    public void initPlayerView(String path, int startPosition, Long lectureId) {
        this.lectureId = lectureId;
        // path must not be null. A player for the same path is left to the helper rather than
        // released.
        if (playerHelper.getPlayer() != null && !path.equals(playerPath)) {
            playerHelper.cleanUpPlayer();
        }
        playerPath = path;
        playerHelper.createAudioVideoPlayer(getContext(), path);
        player = playerHelper.getPlayer();
        // Remove-then-add, so that repeated calls do not stack this view as a listener twice.
        player.removeListener(this);
        player.addListener(this);
        // Lectures keep seconds and the player takes milliseconds: 90 becomes 90000. The long
        // literal keeps the product in long arithmetic.
        player.seekTo(startPosition * 1000L);
        player.prepare();
        // setSurface reads the helper's player again, clears the backgrounded flag and hands over
        // this view's surface.
        setSurface();
        // When the helper says not to start, the player stays prepared and paused at the start
        // position.
        player.setPlayWhenReady(playerHelper.isStartPlaying());
    }

    /**
     * Hands this view's surface to the helper's player again, e.g. after background playback.
     */
    public void setSurface() {
        player = playerHelper.getPlayer();
        if (player != null) {
            player.removeListener(this);
            player.addListener(this);
            player.setBackgrounded(false);
            player.setSurface(surfaceView.getHolder().getSurface());
        }
    }

    public PlayerControl getPlayerControl() {
        // Null until initPlayerView or setSurface has found a player.
        return player != null ? player.getPlayerControl() : null;
    }

    public Long getLectureId() {
        return lectureId;
    }

    private com.google.android.exoplayer2.ui.PlayerView exoPlayerView;

    /**
     * The ExoPlayer 2 view inside this view (made on first call, filling it, without its own controls): the newer
     * video page shows the ExoPlayer 2 engine's video on it.
     */
    public com.google.android.exoplayer2.ui.PlayerView getExoPlayerView() {
        if (exoPlayerView == null) {
            exoPlayerView = new com.google.android.exoplayer2.ui.PlayerView(getContext());
            exoPlayerView.setUseController(false);
            addView(exoPlayerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return exoPlayerView;
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        if (player != null) {
            // The helper gets the state, the player and both positions, and returns the ended
            // position to keep for the next call.
            lastKnownEndedPosition = playerHelper.restatePlayer(playbackState, player, lastKnownEndedPosition, player.getCurrentPosition());
        }
    }

    @Override
    public void onError(Exception e) {
        if (player != null) {
            // Errors reach the helper as a change to the idle state.
            playerHelper.onStateChanged(com.google.android.exoplayer.ExoPlayer.STATE_IDLE, player);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A player that the helper has replaced belongs to no view, so it gets no surface.
        if (player != null && player == playerHelper.getPlayer()) {
            player.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null && player == playerHelper.getPlayer()) {
            // The blocking clear finishes before the holder destroys the surface, so the player
            // never draws into a released surface.
            player.blockingClearSurface();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the listener that onDetachedFromWindow removed, if this view's player is still
        // current.
        if (player != null && player == playerHelper.getPlayer()) {
            player.removeListener(this);
            player.addListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is dropped whether or not the player is still the helper's.
        if (player != null) {
            player.removeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
