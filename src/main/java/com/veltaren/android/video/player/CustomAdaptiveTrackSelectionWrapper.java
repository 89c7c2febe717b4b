package com.veltaren.android.video.player;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Adaptive track selection built with this app's tuning values; selection logic is inherited
 * unchanged.
 */
public class CustomAdaptiveTrackSelectionWrapper extends AdaptiveTrackSelection {

    public static class Factory extends AdaptiveTrackSelection.Factory {
        public final float bandwidthFraction;
        public final float bufferedFractionToLive;
        public final Clock clock;
        public final long maxDurationForQualityDecreaseMs;
        public final long minDurationForQualityIncreaseMs;
        public final long minDurationToRetainAfterDiscardMs;

        /**
         * Defaults: 10 s of buffer before switching up, 25 s before switching down, 25 s retained
         * after discarding, 70% of the measured bandwidth, and 0.75 for the buffered fraction to
         * live.
         */
        public Factory() {
            this(10000, 25000, 25000, 0.7f, 0.75f, Clock.DEFAULT);
        }

        public Factory(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, float bandwidthFraction, float bufferedFractionToLive, Clock clock) {
            this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
            this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
            this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
            this.bandwidthFraction = bandwidthFraction;
            this.bufferedFractionToLive = bufferedFractionToLive;
            this.clock = clock;
        }

        /**
         * Bridges the library factory hook to createTrackSelection so every selection receives
         * this factory's settings; the checkpoint list is passed on unchanged.
         */
        @Override
        public AdaptiveTrackSelection createAdaptiveTrackSelection(TrackGroup group, int[] tracks, int type, com.google.android.exoplayer2.upstream.BandwidthMeter bandwidthMeter, ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint> adaptationCheckpoints) {
            return createTrackSelection(group, tracks, type, bandwidthMeter, (List) adaptationCheckpoints);
        }

        public AdaptiveTrackSelection createTrackSelection(TrackGroup group, int[] tracks, int type, com.google.android.exoplayer2.upstream.BandwidthMeter bandwidthMeter, List<Object> adaptationCheckpoints) {
            return new CustomAdaptiveTrackSelectionWrapper(group, tracks, type, bandwidthMeter, this.minDurationForQualityIncreaseMs, this.maxDurationForQualityDecreaseMs, this.minDurationToRetainAfterDiscardMs, this.bandwidthFraction, this.bufferedFractionToLive, adaptationCheckpoints, this.clock);
        }
    }

    public CustomAdaptiveTrackSelectionWrapper(TrackGroup group, int[] tracks, int type, com.google.android.exoplayer2.upstream.BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, float bandwidthFraction, float bufferedFractionToLive, List adaptationCheckpoints, Clock clock) {
        super(group, tracks, type, bandwidthMeter, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, bandwidthFraction, bufferedFractionToLive, adaptationCheckpoints, clock);
    }
}
