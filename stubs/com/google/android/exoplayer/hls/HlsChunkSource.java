/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.upstream.BandwidthMeter;
import com.google.android.exoplayer.upstream.DataSource;

/** Holds the playlist; the duration is the media playlist's. */
public class HlsChunkSource {
  public static final int ADAPTIVE_MODE_NONE = 0;
  public static final int ADAPTIVE_MODE_SPLICE = 1;

  final HlsPlaylist playlist;

  public HlsChunkSource(boolean isMaster, DataSource dataSource, String playlistUrl,
      HlsPlaylist playlist, HlsTrackSelector trackSelector, BandwidthMeter bandwidthMeter,
      PtsTimestampAdjusterProvider timestampAdjusterProvider, int adaptiveMode) {
    // Keeps only the playlist; ExoPlayer's loads segments.
    this.playlist = playlist;
  }
}
