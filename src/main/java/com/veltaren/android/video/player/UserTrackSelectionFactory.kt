package com.veltaren.android.video.player

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.util.Clock
import com.google.common.collect.ImmutableList
import com.veltaren.android.analytics.performance.AssetLoadTracer
import com.veltaren.android.core.util.SecurePreferences
import com.veltaren.android.video.extensions.getSavedVideoQuality
import kotlin.math.abs

/**
 * A custom track selection factory that will always attempt to load a video
 * matching the user's preferred quality.  Specifically, it will attempt to
 * match the resolution.  However, if this fails it will default to the default
 * track selection strategy as specified in [super.createAdaptiveTrackSelection]
 */
class UserTrackSelectionFactory(
    val prefs: SecurePreferences
) :
    AdaptiveTrackSelection.Factory() {

    /**
     * When a quality is saved, the selection is pinned to a single track, so playback never adapts
     * between qualities.
     */
    override fun createAdaptiveTrackSelection(
        group: TrackGroup,
        tracks: IntArray,
        type: Int,
        bandwidthMeter: BandwidthMeter?,
        adaptationCheckpoints: ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint?>
    ): AdaptiveTrackSelection {
        // Without a saved quality this is null and selection falls back to the default adaptive
        // strategy.
        val userPreferred = getSavedVideoQuality(prefs)?.resolution

        return if (userPreferred != null) {
            AssetLoadTracer.trace { findBestTrack(group, tracks, userPreferred) }.let { bestTrack ->
                @Suppress("MagicNumber")
                AdaptiveTrackSelection(
                    group,
                    intArrayOf(bestTrack),
                    0,
                    bandwidthMeter,
                    10_000L,
                    25_000L,
                    25_000L,
                    1279,
                    719,
                    0.7f,
                    0.75f,
                    ImmutableList.E(),
                    Clock.a
                )
            }
        } else {
            super.createAdaptiveTrackSelection(
                group,
                tracks,
                type,
                bandwidthMeter,
                adaptationCheckpoints
            )
        }
    }

    /**
     * Returns the track whose format height value is closest to the requested resolution, with the
     * earlier track winning ties. For a request of 720 with tracks at 480 and 1080, the
     * differences are 240 and 360, so 480 is chosen.
     */
    private fun findBestTrack(group: TrackGroup, tracks: IntArray, resolution: Int): Int {
        // If tracks is empty, 0 is returned even though it may not be one of the listed tracks.
        var bestIndex = 0
        var bestDifference = Int.MAX_VALUE
        for (i in tracks) {
            val track = group.getFormat(i)

            val diff = abs(resolution - track.s)

            if (diff < bestDifference) {
                bestDifference = diff
                bestIndex = i
            }

            // An exact match cannot be beaten, so the scan stops early.
            if (diff == 0) {
                break
            }
        }

        return bestIndex
    }

}
