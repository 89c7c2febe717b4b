package com.veltaren.android.player;

import android.media.MediaPlayer;

import com.veltaren.android.helper.L;

/**
 * Puts the player in its error state when the platform player reports an error; the error is
 * handled here, so no completion follows it.
 */
public class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {
    private final UdemyMediaPlayer player;

    public MediaPlayerErrorListener(UdemyMediaPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        L.log("media player error " + what + " " + extra);
        player.setErrorState(true);
        if (player.getController() != null) {
            player.getController().hide();
        }
        // Returning true marks the error as handled, so the platform player does not call its
        // completion listener afterward.
        return true;
    }
}
