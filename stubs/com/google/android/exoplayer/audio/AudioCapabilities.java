/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.audio;

import android.content.Context;

public final class AudioCapabilities {
  private static final AudioCapabilities DEFAULT = new AudioCapabilities();

  public static AudioCapabilities getCapabilities(Context context) {
    return DEFAULT;
  }
}
