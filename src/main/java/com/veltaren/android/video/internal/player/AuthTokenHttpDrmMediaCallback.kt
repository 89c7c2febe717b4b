package com.veltaren.android.video.internal.player

import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.veltaren.android.core.util.UnspecifiedException
import com.veltaren.android.video.PlaybackDownloadType
import com.veltaren.android.video.internal.MediaErrorProcessor
import com.veltaren.android.video.player.CurrentPlaybackProvider
import com.veltaren.android.video.player.DrmLicenseType
import com.veltaren.android.video.player.DrmLicenseUrlBuilder
import com.veltaren.android.video.player.WidevineProvisioner
import dagger.Lazy
import java.util.UUID
import timber.log.Timber

class AuthTokenHttpDrmMediaCallback(
    factory: OkHttpDataSource.Factory,
    private val drmLicenseUrlBuilder: DrmLicenseUrlBuilder,
    private val currentPlaybackProvider: Lazy<CurrentPlaybackProvider>,
    private val widevineProvisioner: WidevineProvisioner,
    private val mediaErrorProcessor: MediaErrorProcessor
) : MediaDrmCallback {

    /**
     * The boolean is false, so only key requests that carry their own URL bypass this fixed one;
     * requests without a URL go to this default.
     */
    private val httpDrmCallback = HttpMediaDrmCallback("https://www.videocourses.example/media-license-server/validate-auth-token", false, factory)


    @Throws(MediaDrmCallbackException::class)
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        // Provisioning is handed off entirely and never goes through the license HTTP callback.
        return widevineProvisioner.provisionDevice(uuid, request)
    }

    @Throws(MediaDrmCallbackException::class)
    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        // The playback may be null, for example before a lecture is playing; in that case the
        // request falls through to the fallback below.
        val currentPlayback = currentPlaybackProvider.get().currentPlayback()

        currentPlayback?.let {
            val isDashDownload = it.downloadType == PlaybackDownloadType.DASH
            // A DASH download asks for a downloaded license; any other download type, including
            // none, asks for a streaming license.
            val licenseType = if (isDashDownload) {
                DrmLicenseType.DOWNLOADED
            } else {
                DrmLicenseType.STREAMING
            }
            val licenseUrl = drmLicenseUrlBuilder.buildLicenseUrl(it.lecture, licenseType, false)
            if (licenseUrl != null) {
                // Keeps the original key request payload and only swaps in the lecture-specific
                // license URL.
                val licenseAuthTokenRequest = ExoMediaDrm.KeyRequest(licenseUrl, request.a)
                try {
                    return httpDrmCallback.executeKeyRequest(uuid, licenseAuthTokenRequest)
                }
                catch (exception: HttpDataSource.InvalidResponseCodeException) {
                    // The failing URL and course and lecture ids are logged before rethrowing, so
                    // the player still sees the original HTTP error.
                    mediaErrorProcessor.playerDatadogLogger.log("license fetch error", null, mapOf(
                        "licenseUrl" to licenseUrl,
                        "courseId" to it.course?.id,
                        "lectureId" to it.lecture?.id
                    ))
                    throw exception
                }
            }
        }
        // Reached when there is no current playback or no license URL could be built; it logs and
        // then uses the request's own URL or the default one.
        Timber.a_4.c(UnspecifiedException(), "Can not fetch drm license url")
        return httpDrmCallback.executeKeyRequest(uuid, request)
    }
}
