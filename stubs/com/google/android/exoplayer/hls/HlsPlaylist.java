/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.hls;

import java.util.List;

/** A master playlist (its variant URLs) or a media playlist (its total duration). */
public class HlsPlaylist {
  public final String baseUri;
  public final List<String> variantUrls;
  public final long durationUs;

  public HlsPlaylist(String baseUri, List<String> variantUrls, long durationUs) {
    this.baseUri = baseUri;
    this.variantUrls = variantUrls;
    this.durationUs = durationUs;
  }
}
