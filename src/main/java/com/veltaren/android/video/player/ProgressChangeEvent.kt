package com.veltaren.android.video.player

/**
 * Positions and duration are all given in whole seconds.
 */
data class ProgressChangeEvent(
    val currentPositionSeconds: Int,
    val bufferedPositionSeconds: Int,
    val durationSeconds: Int
)
