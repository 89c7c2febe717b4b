package com.veltaren.android.video.player

import android.content.Context
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.veltaren.android.video.internal.analytics.DrmProvisionDataLogger
import java.util.UUID

class WidevineProvisioner(
    private val context: Context,
    private val drmProvisionDataLogger: DrmProvisionDataLogger,
    private val dataSourceFactory: OkHttpDataSource.Factory,
) {
    @Throws(MediaDrmCallbackException::class)
    fun provisionDevice(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        // Packages ending in ".cn" have every ".com" in the provisioning URL replaced with ".cn".
        val defaultUrl = request.defaultUrl.run {
            if (context.packageName.endsWith(".cn")) replace(".com", ".cn") else this
        }

        // The request is rebuilt so the possibly rewritten URL is the one used.
        val provisionRequest = ExoMediaDrm.ProvisionRequest(request.data, defaultUrl)

        drmProvisionDataLogger.logInfo(
            "provision attempt",
            null,
            mapOf(
                "provisionUrl" to defaultUrl,
                "licenseUrl" to defaultUrl,
                "playbackNull" to true,
                "provisionPayload" to String(request.data)
            )
        )
        return try {
            // The second argument is false, so the license URL is not forced over any URL carried
            // by the request.
            HttpMediaDrmCallback(defaultUrl, false, dataSourceFactory).executeProvisionRequest(uuid, provisionRequest).also {
                drmProvisionDataLogger.logInfo(
                    "provision success",
                    null,
                    mapOf("provisionUrl" to defaultUrl, "licenseUrl" to defaultUrl)
                )
            }
        } catch (e: Exception) {
            drmProvisionDataLogger.logError(
                "provision failure: ${e.message ?: "Reason unknown"}",
                null,
                mapOf("provisionUrl" to defaultUrl, "licenseUrl" to defaultUrl)
            )
            // The exception is rethrown after logging so callers still see the provisioning
            // failure.
            throw e
        }
    }

    private companion object
}
