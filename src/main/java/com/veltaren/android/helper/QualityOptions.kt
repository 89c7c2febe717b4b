package com.veltaren.android.helper

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.veltaren.android.R
import com.veltaren.android.data.model.asset.VideoQuality

/**
 * The video qualities the player can switch between for the lecture playing: "auto" first, then each quality
 * whose height one of the stream's video tracks has (all qualities when the stream tells none). [selectedIndex] is
 * the one playing now (0, auto, when the track playing has no quality of the list).
 */
class QualityOptions(context: Context, player: SimpleExoPlayer) {

    val qualities: List<VideoQuality?>
    val labels: List<String>
    val selectedIndex: Int

    init {
        val heights = mutableSetOf<Int>()
        val groups = player.currentTrackGroups
        for (i in 0 until groups.length) {
            val group = groups.get(i)
            for (j in 0 until group.length) {
                val format = group.getFormat(j)
                // Formats without a height, such as audio or text tracks, are skipped.
                if (format.height != com.google.android.exoplayer2.Format.NO_VALUE) heights.add(format.height)
            }
        }
        val known = VideoQuality.values().filter { it != VideoQuality.UNSUPPORTED }
        // With tracks at 360 and 720, only qualities of resolution 360 or 720 stay. With no
        // heights at all, every known quality stays.
        val available = if (heights.isEmpty()) known else known.filter { heights.contains(it.resolution) }
        // Index 0 is auto (null), so each quality sits one place after its index in available;
        // labels line up index by index.
        qualities = listOf<VideoQuality?>(null) + available
        labels = listOf(context.getString(R.string.auto)) + available.map { "${it.resolution}p" }
        // Without a video format yet this is LENGTH_UNSET; when no quality matches, the selection
        // is auto.
        val playingHeight = player.videoFormat?.height ?: C.LENGTH_UNSET
        val playing = available.indexOfFirst { it.resolution == playingHeight }
        // Shifted by one for the auto entry: available index 1 becomes selectedIndex 2.
        selectedIndex = if (playing >= 0) playing + 1 else 0
    }

    /** The quality at [index] of [labels]; null for auto. */
    fun qualityAt(index: Int): VideoQuality? = qualities.getOrNull(index)
}
