/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer;

/** A renderer of one track; the stand-in only reports its source's duration. */
public abstract class TrackRenderer implements ExoPlayer.ExoPlayerComponent {
  public static final long UNKNOWN_TIME_US = -1;

  protected long getDurationUs() {
    return UNKNOWN_TIME_US;
  }

  @Override public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
  }
}
