/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.upstream;

import android.net.Uri;

/** What a data source is opened on. */
public final class DataSpec {
  public final Uri uri;

  /**
   * Holds only the URI; ExoPlayer's adds position and length.
   */
  public DataSpec(Uri uri) {
    this.uri = uri;
  }
}
