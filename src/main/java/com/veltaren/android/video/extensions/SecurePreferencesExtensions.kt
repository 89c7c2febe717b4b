package com.veltaren.android.video.extensions

import com.veltaren.android.util.SecurePreferences
import com.veltaren.android.data.model.asset.VideoQuality
import kotlin.ranges.IntRange
import timber.log.Timber

/**
 * Reads the stored quality as either a bare number or a number with a trailing "p"; an empty or
 * missing value gives null, and unparsable text is logged and also gives null.
 */
fun SecurePreferences.getSavedVideoQuality(): VideoQuality? {
    return (getString("VideoQuality", "") ?: "").let { pref ->
        try {
            if (pref.endsWith("p")) {
                // Drops the final "p" before parsing, so "720p" becomes 720; the range end is
                // length minus two because IntRange is inclusive.
                VideoQuality.valueOf(pref.substring(IntRange(0, pref.length - 2)).toInt())
            } else {
                if (pref.isNotEmpty()) {
                    VideoQuality.valueOf(pref.toInt())
                } else {
                    null
                }
            }
        } catch (e: NumberFormatException) {
            Timber.e(e)
            null
        }
    }
}
