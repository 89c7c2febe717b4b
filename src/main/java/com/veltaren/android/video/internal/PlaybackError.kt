package com.veltaren.android.video.internal

/**
 * The second flag marks errors that come from DRM license handling.
 */
data class PlaybackError(
    val fatalError: Boolean,
    val drmLicenseError: Boolean
)
