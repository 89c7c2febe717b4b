/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.hls;

import android.os.Handler;

import com.google.android.exoplayer.LoadControl;
import com.google.android.exoplayer.SampleSource;

public final class HlsSampleSource implements SampleSource {
  public interface EventListener {
  }

  private final HlsChunkSource chunkSource;

  public HlsSampleSource(HlsChunkSource chunkSource, LoadControl loadControl, int bufferSizeContribution,
      Handler eventHandler, EventListener eventListener, int eventSourceId) {
    this.chunkSource = chunkSource;
  }

  @Override public long getDurationUs() {
    // -1 without a playlist or with a master.
    return chunkSource.playlist != null ? chunkSource.playlist.durationUs : -1;
  }
}
