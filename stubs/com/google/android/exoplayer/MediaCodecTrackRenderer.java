/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/** Base of the codec renderers: holds the source; nothing is ever fed to a codec here. */
public abstract class MediaCodecTrackRenderer extends TrackRenderer {
  protected final SampleSource source;

  protected MediaCodecTrackRenderer(SampleSource source) {
    this.source = source;
  }

  @Override protected long getDurationUs() {
    return source != null ? source.getDurationUs() : UNKNOWN_TIME_US;
  }

  protected boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec,
      ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo, int bufferIndex, boolean shouldSkip)
      throws ExoPlaybackException {
    return true;
  }

  protected void onOutputFormatChanged(MediaFormat outputFormat) {
  }
}
