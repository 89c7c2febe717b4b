package com.veltaren.android.extensions

import android.preference.PreferenceManager
import com.veltaren.android.UdemyApplication
import com.veltaren.android.util.SecurePreferences

/**
 * Stored choices are read by these key strings, so renaming one loses the value the user already
 * saved.
 */
private const val VIDEO_DOWNLOAD_QUALITY = "video_download_quality"
private const val ENABLE_DOWNLOAD_SD_CARD = "enable_download_sd_card"

/**
 * The video quality chosen for downloads in the settings ("360p" until one is chosen).
 */
fun SecurePreferences.getRequestedQuality(): String =
        getString(VIDEO_DOWNLOAD_QUALITY, null) ?: "360p"

/**
 * Whether downloads go to the SD card: the settings screen keeps this choice in the default
 * preferences (on unless turned off); a value moved into the secure preferences is read first.
 */
fun SecurePreferences.isExternalStorageSelected(): Boolean =
        if (containsKey(ENABLE_DOWNLOAD_SD_CARD)) {
            getBoolean(ENABLE_DOWNLOAD_SD_CARD, true)
        } else {
            // The secure preferences have no entry, so the default preferences decide, and true
            // applies when neither store holds the key.
            PreferenceManager.getDefaultSharedPreferences(UdemyApplication.getInstance())
                    .getBoolean(ENABLE_DOWNLOAD_SD_CARD, true)
        }
