/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.util;

import android.widget.MediaController.MediaPlayerControl;

import com.google.android.exoplayer.ExoPlayer;

/** MediaPlayerControl over an ExoPlayer. */
public class PlayerControl implements MediaPlayerControl {
  private final ExoPlayer exoPlayer;

  public PlayerControl(ExoPlayer exoPlayer) {
    this.exoPlayer = exoPlayer;
  }

  @Override public boolean canPause() { return true; }
  @Override public boolean canSeekBackward() { return true; }
  @Override public boolean canSeekForward() { return true; }
  /**
   * Returns 0 here, where ExoPlayer's PlayerControl throws UnsupportedOperationException.
   */
  @Override public int getAudioSessionId() { return 0; }
  @Override public int getBufferPercentage() { return exoPlayer.getBufferedPercentage(); }
  @Override public int getCurrentPosition() {
    return (int) Math.max(0, exoPlayer.getCurrentPosition());
  }
  @Override public int getDuration() {
    return exoPlayer.getDuration() == ExoPlayer.UNKNOWN_TIME ? 0 : (int) exoPlayer.getDuration();
  }
  @Override public boolean isPlaying() { return exoPlayer.getPlayWhenReady(); }
  @Override public void start() { exoPlayer.setPlayWhenReady(true); }
  @Override public void pause() { exoPlayer.setPlayWhenReady(false); }
  @Override public void seekTo(int timeMillis) {
    long seekPosition = exoPlayer.getDuration() == ExoPlayer.UNKNOWN_TIME ? Math.max(0, timeMillis)
        : Math.min(Math.max(0, timeMillis), getDuration());
    exoPlayer.seekTo(seekPosition);
  }
}
