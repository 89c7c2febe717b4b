/*
 * Stand-in for the Mux Data SDK's ExoPlayer monitor, MuxStatsExoPlayer (com.mux.stats.sdk, which
 * no registry here serves). Nothing is sent to Mux: the monitor listens to the player and keeps
 * the view's data (its video, screen size, player view, the playback errors reported and the
 * player's own errors when automatic tracking is on) for as long as it lives.
 */
package com.mux.stats.sdk.muxstats;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mux.stats.sdk.core.model.CustomerPlayerData;
import com.mux.stats.sdk.core.model.CustomerVideoData;

import java.util.ArrayList;
import java.util.List;

public class MuxStatsExoPlayer {
    private final String playerName;
    private final CustomerPlayerData playerData;
    private CustomerVideoData videoData;
    private PlayerView playerView;
    private int screenWidth;
    private int screenHeight;
    private boolean automaticErrorTracking = true;
    private final List<MuxErrorException> errors = new ArrayList<>();

    public MuxStatsExoPlayer(Context context, SimpleExoPlayer player, String playerName,
            CustomerPlayerData playerData, CustomerVideoData videoData) {
        this.playerName = playerName;
        this.playerData = playerData;
        this.videoData = videoData;
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (automaticErrorTracking) {
                    errors.add(new MuxErrorException(error.type, error.getMessage()));
                }
            }
        });
    }

    /** A new video starts playing on the same player. */
    public void videoChange(CustomerVideoData videoData) {
        this.videoData = videoData;
    }

    public void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    public void setPlayerView(PlayerView playerView) {
        this.playerView = playerView;
    }

    /** Whether the player's own errors are recorded (off when the app reports them itself). */
    public void setAutomaticErrorTracking(boolean enabled) {
        automaticErrorTracking = enabled;
    }

    /** Reports a playback error of the current view. */
    public void error(MuxErrorException error) {
        errors.add(error);
    }

    public CustomerVideoData getVideoData() {
        return videoData;
    }

    public List<MuxErrorException> getErrors() {
        return errors;
    }
}
