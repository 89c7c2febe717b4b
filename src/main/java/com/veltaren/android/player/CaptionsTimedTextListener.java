package com.veltaren.android.player;

import android.media.MediaPlayer;
import android.media.TimedText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows each caption the player reaches in the first text view of the captions holder, and hides
 * the holder between captions.
 */
public class CaptionsTimedTextListener implements MediaPlayer.OnTimedTextListener {
    private final UdemyMediaPlayer player;
    private final boolean captionsEnabled;
    private final ViewGroup captionsHolderLayout;

    public CaptionsTimedTextListener(UdemyMediaPlayer player, boolean captionsEnabled, ViewGroup captionsHolderLayout) {
        this.player = player;
        this.captionsEnabled = captionsEnabled;
        this.captionsHolderLayout = captionsHolderLayout;
    }

    @Override
    public void onTimedText(MediaPlayer mediaPlayer, TimedText timedText) {
        // Only the first TextView child of the holder takes captions; the loop stops at the first
        // match and other children are skipped.
        TextView captionView = null;
        for (int i = 0; i < captionsHolderLayout.getChildCount() && captionView == null; i++) {
            if (captionsHolderLayout.getChildAt(i) instanceof TextView) {
                captionView = (TextView) captionsHolderLayout.getChildAt(i);
            }
        }
        // Captions off, a player error, a null cue or a holder with no text view all hide the
        // holder, so the last caption does not stay on screen between cues.
        if (!captionsEnabled || player.isMediaPlayerError() || timedText == null || captionView == null) {
            captionsHolderLayout.setVisibility(View.GONE);
            return;
        }
        captionView.setText(timedText.getText());
        captionsHolderLayout.setVisibility(View.VISIBLE);
    }
}
