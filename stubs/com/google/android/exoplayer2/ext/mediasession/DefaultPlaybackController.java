/*
 * Stands in for the default playback controller of ExoPlayer's media-session extension
 * (com.google.android.exoplayer:extension-mediasession), which no registry serves at the app's
 * ExoPlayer 2.14.2: play and pause set the player's play-when-ready, fast forward and rewind
 * seek by fixed steps within the current window.
 */
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

public class DefaultPlaybackController implements MediaSessionConnector.PlaybackController {

    /** Fast forward step, in milliseconds. */
    public static final long DEFAULT_FAST_FORWARD_MS = 15000;
    /** Rewind step, in milliseconds. */
    public static final long DEFAULT_REWIND_MS = 5000;

    @Override
    public long getSupportedPlaybackActions(@Nullable Player player) {
        if (player == null || player.getCurrentTimeline().isEmpty()) {
            return 0;
        }
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP;
        if (player.isCurrentWindowSeekable()) {
            actions |= PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_FAST_FORWARD
                    | PlaybackStateCompat.ACTION_REWIND;
        }
        return actions;
    }

    @Override
    public void onPlay(Player player) {
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPause(Player player) {
        player.setPlayWhenReady(false);
    }

    @Override
    public void onFastForward(Player player) {
        if (player.isCurrentWindowSeekable()) {
            seekBy(player, DEFAULT_FAST_FORWARD_MS);
        }
    }

    @Override
    public void onRewind(Player player) {
        if (player.isCurrentWindowSeekable()) {
            seekBy(player, -DEFAULT_REWIND_MS);
        }
    }

    private static void seekBy(Player player, long offsetMs) {
        long position = player.getCurrentPosition() + offsetMs;
        long duration = player.getDuration();
        if (duration != com.google.android.exoplayer2.C.TIME_UNSET) {
            position = Math.min(position, duration);
        }
        player.seekTo(player.getCurrentWindowIndex(), Math.max(position, 0));
    }
}
