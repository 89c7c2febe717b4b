package com.veltaren.android.data.model

/**
 * How good the measured connection is for streaming video, from the bandwidth estimate; it
 * picks the remote file's quality when no quality is chosen by hand.
 */
enum class VideoConnectionQuality {
    /**
     * Ordered UNKNOWN first, then from worst to best; ordinal() follows this order.
     */
    UNKNOWN,
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT
}
