/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.hls;

import android.content.Context;

public final class DefaultHlsTrackSelector implements HlsTrackSelector {
  public static DefaultHlsTrackSelector newDefaultInstance(Context context) {
    return new DefaultHlsTrackSelector();
  }
}
