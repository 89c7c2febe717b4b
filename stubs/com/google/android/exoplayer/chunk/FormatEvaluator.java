/*
 * Stand-in for ExoPlayer 1 (r1.5), which no registry serves: only the members the app calls.
 * It keeps state, position, duration, play/pause and listener callbacks; it decodes nothing.
 */
package com.google.android.exoplayer.chunk;

import com.google.android.exoplayer.upstream.BandwidthMeter;

public interface FormatEvaluator {
  final class AdaptiveEvaluator implements FormatEvaluator {
    /**
     * The bandwidth meter is ignored; ExoPlayer's evaluator picks formats by it.
     */
    public AdaptiveEvaluator(BandwidthMeter bandwidthMeter) {
    }
  }
}
