/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.chunk;

import android.os.Handler;

import com.google.android.exoplayer.LoadControl;
import com.google.android.exoplayer.SampleSource;

/**
 * Only the chunk source is kept; ExoPlayer's class also buffers through the load control.
 */
public class ChunkSampleSource implements SampleSource {
  public interface EventListener {
  }

  private final ChunkSource chunkSource;

  public ChunkSampleSource(ChunkSource chunkSource, LoadControl loadControl, int bufferSizeContribution,
      Handler eventHandler, EventListener eventListener, int eventSourceId) {
    this.chunkSource = chunkSource;
  }

  @Override public long getDurationUs() {
    return chunkSource.getDurationUs();
  }
}
