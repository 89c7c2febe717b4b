package com.veltaren.android.player.exoplayer

import com.veltaren.android.video.crypto.EncryptionHelper
import com.veltaren.android.helper.L
import com.veltaren.android.util.NetworkStatus
import timber.log.Timber

object Videos {

    @JvmStatic
    fun logVideoError(cause: String, url: String? = null, retrying: Boolean = false) {
        var local = false
        var encrypted = false
        if (url != null) {
            // Any URL without an http or https scheme prefix, such as a file path, counts as
            // local; with no URL, local and encrypted stay false.
            local = !url.startsWith("http", ignoreCase = true)
            encrypted = EncryptionHelper.isEncrypted(url)
        }

        val connected = NetworkStatus.isConnected()
        val wifi = NetworkStatus.isWifiConnected()

        // Skips building the message when no logging tree is planted.
        if (Timber.treeCount > 0) {
            Timber.d("Logging video-error: " + cause)
        }

        L.logEvent(
                "video-error",
                "cause", cause,
                "local", local.toString(),
                "encrypted", encrypted.toString(),
                "connected", connected.toString(),
                "wifi", wifi.toString(),
                "retrying", retrying.toString()
        )
    }
}
