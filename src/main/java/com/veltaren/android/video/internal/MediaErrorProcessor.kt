package com.veltaren.android.video.internal

import android.util.Base64
import com.veltaren.android.data.dao.DrmLicenseModel
import com.veltaren.android.video.LecturePlayback
import com.veltaren.android.video.PlaybackDownloadType
import com.veltaren.android.video.crypto.EncryptionHelper
import com.veltaren.android.video.internal.analytics.MuxAnalytics
import com.veltaren.android.video.internal.analytics.VideoAnalytics
import com.veltaren.android.video.internal.analytics.VideoPlayerDatadogLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MediaErrorProcessor internal constructor(
    private val videoAnalytics: VideoAnalytics,
    private val muxAnalytics: MuxAnalytics,
    private val videoPlayerDDLogger: VideoPlayerDatadogLogger,
    private val drmLicenseModel: DrmLicenseModel
    ) {

    /**
     * SupervisorJob keeps one failed license-failure job from cancelling the scope, so later
     * failures can still launch work off the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        private val drmErrorCodes = intArrayOf(401, 403, 410)
    }

    fun handleDRMLicenseFailure(
        lecturePlayback: LecturePlayback?
    ): PlaybackError {
        // With no playback there is no course id to report, so the license model is not notified,
        // but an error is still returned.
        lecturePlayback?.let { playback ->
            coroutineScope.launch {
                // DASH downloads go to a separate failure path; every other download type,
                // including null, uses the general one.
                if (playback.downloadType == PlaybackDownloadType.DASH) {
                    drmLicenseModel.onDashLicenseFailure(playback.lecture.courseId)
                } else {
                    drmLicenseModel.onLicenseFailure(playback.lecture.courseId)
                }
            }
        }
        // A missing DRM license is fatal.
        val fatalError = lecturePlayback?.drmLicense == null
        // Every result from this method is marked as a DRM license error; only its fatality
        // varies.
        return PlaybackError(fatalError, true)
    }

    /**
     * Logs a playback failure to Datadog.
     */
    fun logPlaybackFailure(
        lecturePlayback: LecturePlayback?,
        errorCode: Int,
        errorMessage: String?,
        category: String
    ) {
        // The CDN is resolved differently for downloaded and streamed lectures; it is null when
        // there is no playback.
        val cdn = lecturePlayback?.resolveCdn(lecturePlayback.lecture.isDownloaded)
        // A null path becomes the string "null" here, which is what gets checked.
        val isPathEncrypted = EncryptionHelper.isEncrypted(lecturePlayback?.path.toString())
        // The license is logged in both stored Base64 and decoded form; a null license leaves both
        // entries null.
        val decodedDrmLicense = lecturePlayback?.drmLicense?.let { drmLicense ->
            String(Base64.decode(drmLicense, Base64.DEFAULT))
        }

        videoPlayerDDLogger.log(
            message = "failure. message: $errorMessage",
            e = null,
            extras = mapOf(
                "code" to errorCode,
                "category" to category,
                "streamType" to lecturePlayback?.streamType.toString(),
                "path" to lecturePlayback?.path.toString(),
                "cdn" to cdn,
                "isEncrypted" to isPathEncrypted,
                "courseId" to lecturePlayback?.course?.id,
                "lectureId" to lecturePlayback?.lecture?.id,
                "encoded_license" to lecturePlayback?.drmLicense,
                "decoded_license" to decodedDrmLicense
            )
        )
    }

    /**
     * Reports a playback error with the given [category] to the video analytics.
     */
    fun reportError(lecturePlayback: LecturePlayback?, errorMessage: String, category: String, error: Exception) {
        // Missing playback or lecture reports 0 rather than skipping the analytics call.
        val courseId = lecturePlayback?.lecture?.id ?: 0L
        val lessonId = lecturePlayback?.lecture?.assetId ?: 0L

        // A null stream type is sent as the text "null", unlike the path below, which falls back
        // to an empty string.
        val mediaType = lecturePlayback?.streamType.toString()
        val mediaFormat = lecturePlayback?.path?.toString() ?: ""

        videoAnalytics.recordPlaybackError(
            courseId = courseId,
            lessonId = lessonId,
            thr = error,
            mediaType = mediaType,
            mediaFormat = mediaFormat,
            message = errorMessage,
            category = category
        )
    }
}
