package com.veltaren.android.video.internal.player

import android.net.Uri
import android.util.Base64
import com.veltaren.android.analytics.eventtracking.events.DRMLicenseLoadFailEvent
import com.veltaren.android.analytics.eventtracking.events.DRMLicenseLoadSuccessEvent
import com.veltaren.android.analytics.eventtracking.events.DrmLicenseFetchFrom
import com.veltaren.android.analytics.eventtracking.events.DrmLicenseTypeDesc
import com.veltaren.android.analytics.performance.DrmLicenseLoadTracer
import com.veltaren.android.analytics.performance.VideoLoadTracer
import com.veltaren.android.commonui.util.NetworkStatus
import com.veltaren.android.core.coroutine.retry
import com.veltaren.android.core.util.Clock
import com.veltaren.android.data.dao.DrmLicenseModel
import com.veltaren.android.data.model.Lecture
import com.veltaren.android.video.internal.analytics.DrmLicenseDatadogLogger
import com.veltaren.android.video.player.DrmLicenseLoader
import com.veltaren.android.video.player.DrmLicenseType
import com.veltaren.android.video.player.DrmLicenseUrlBuilder
import com.veltaren.android.video.player.RemoteLicenseFetcher
import com.veltaren.eventtracking.EventTracker
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import timber.log.Timber

@Singleton
class DrmLicenseManager @Inject constructor(
    private val remoteLicenseFetcher: RemoteLicenseFetcher,
    private val drmLicenseModel: DrmLicenseModel,
    private val drmLicenseUrlBuilder: DrmLicenseUrlBuilder,
    private val drmLicenseDatadogLogger: DrmLicenseDatadogLogger
) : DrmLicenseLoader {

    override suspend fun fetchLicense(
        lecture: Lecture,
        uri: Uri,
        type: DrmLicenseType
    ): String? {
        // Declared outside runCatching so the failure handler can tell whether a cached key set id
        // was found before the error occurred.
        var hasKeySetId: String? = null
        val result = runCatching {
            hasKeySetId = fetchKeySetId(lecture.courseId, type)
            DrmLicenseLoadTracer.putAttribute("cached", (hasKeySetId != null).toString())

            // A cached key set id short-circuits the network. The remote fetch runs only when no
            // unexpired id exists for this course and type.
            hasKeySetId ?: fetchRemoteLicense(lecture, uri, type)
        }

        // A failed fetch is absorbed here and the caller only sees null. The tracking event is
        // skipped once the coroutine is cancelled, so a cancelled load is not reported as a
        // license failure, but the Datadog error is logged either way.
        result.onFailure { error ->
            if (coroutineContext.isActive) {
                Timber.e(error)

                EventTracker.send(
                    DRMLicenseLoadFailEvent(
                        errorReceived = error.message ?: "Unknown",
                        licenseRetrievedFrom = DrmLicenseFetchFrom.API.value,
                        licenseType = (hasKeySetId?.let { DrmLicenseTypeDesc.OFFLINE } ?: DrmLicenseTypeDesc.ONLINE).value,
                        assetId = lecture.assetId
                    )
                )
            }

            drmLicenseDatadogLogger.error(
                message = "fetch failure. " +
                        "message: ${error.message ?: "Unknown"}",
                attributes = mapOf(
                    "courseId" to lecture.courseId,
                    "lectureId" to lecture.uniqueId.lectureId,
                    "assetId" to lecture.assetId,
                    "path" to uri,
                    "type" to type.value,
                    "failureReason" to (error.message ?: "Unknown"),
                    "offline" to NetworkStatus.isOffline()
                )
            )
        }

        result.onSuccess {
            drmLicenseDatadogLogger.info(
                message = "fetch success",
                attributes = mapOf(
                    "courseId" to lecture.courseId,
                    "lectureId" to lecture.uniqueId.lectureId,
                    "assetId" to lecture.assetId,
                    "path" to uri,
                    "type" to type.value,
                    "offline" to NetworkStatus.isOffline()
                )
            )
        }

        return result.getOrNull()
    }

    private suspend fun fetchKeySetId(courseId: Long, type: DrmLicenseType): String? {
        val keySetId = when (type) {
            // Clock.now() is passed so the DAO can skip ids whose expiration has already passed.
            // An expired id counts as a cache miss.
            DrmLicenseType.STREAMING -> drmLicenseModel.drmLicenseDao.getOnlineKeySetId(courseId, Clock.now())
            DrmLicenseType.OFFLINE_LOAD -> drmLicenseModel.drmLicenseDao.getOfflineKeySetId(courseId, Clock.now())
        } ?: return null

        val cachedLicense = drmLicenseModel.drmLicenseDao.getLicense(courseId)
        EventTracker.send(
            DRMLicenseLoadSuccessEvent(
                licenseRetrievedFrom = DrmLicenseFetchFrom.DISK.value,
                licenseType = (if (type == DrmLicenseType.STREAMING) DrmLicenseTypeDesc.ONLINE else DrmLicenseTypeDesc.OFFLINE).value,
                expirationDate = if (type == DrmLicenseType.STREAMING) {
                    cachedLicense?.onlineLicenseExpiration
                } else {
                    cachedLicense?.offlineLicenseExpiration
                } ?: 0,
                assetId = courseId
            )
        )
        return keySetId
    }

    private suspend fun fetchRemoteLicense(lecture: Lecture, uri: Uri, type: DrmLicenseType): String? {
        // URL building is retried. A null URL makes the whole fetch return null with no success
        // event sent.
        val url = retry {
            drmLicenseUrlBuilder.buildUrl(
                lecture = lecture,
                type = type,
                isCobalt = false
            )
        } ?: return null

        val (bytes, expirationDate) = remoteLicenseFetcher.fetch(url, uri, type) ?: return null
        // Timing starts only after the response has arrived, so the metric covers encoding and
        // persisting, not the network call.
        DrmLicenseLoadTracer.receivingLicenseStartTime = System.currentTimeMillis()

        VideoLoadTracer.receivingLicenseStartTime = System.currentTimeMillis()

        EventTracker.send(
            DRMLicenseLoadSuccessEvent(
                licenseRetrievedFrom = DrmLicenseFetchFrom.API.value,
                licenseType = DrmLicenseTypeDesc.ONLINE.value,
                expirationDate = expirationDate,
                assetId = lecture.assetId
            )
        )

        // Only a non-null byte array is Base64-encoded and stored, so a response with null bytes
        // returns null without touching the cache. The apply block runs in either case, so the
        // receive metrics are recorded even when nothing was stored.
        return bytes?.let { bytes ->
            Base64.encodeToString(bytes, Base64.DEFAULT).also { keySetId ->
                storeKeySetId(
                    courseId = lecture.courseId,
                    keySetId = keySetId,
                    expirationDate = expirationDate,
                    type = type
                )
            }
        }.apply {
            DrmLicenseLoadTracer.putMetric(
                "receiving_license_duration",
                System.currentTimeMillis() - DrmLicenseLoadTracer.receivingLicenseStartTime
            )
            // Reset to -1 so a stale start time is not reused by a later fetch.
            DrmLicenseLoadTracer.receivingLicenseStartTime = -1L

            VideoLoadTracer.putMetric(
                "receiving_license_duration",
                System.currentTimeMillis() - VideoLoadTracer.receivingLicenseStartTime
            )
            VideoLoadTracer.receivingLicenseStartTime = -1L
        }
    }

    /**
     * Stores the key set id keyed by course, so every lecture in a course shares one online and
     * one offline license.
     */
    private suspend fun storeKeySetId(courseId: Long, keySetId: String, expirationDate: Long, type: DrmLicenseType) {
        DrmLicenseLoadTracer.persistingLicenseStartTime = System.currentTimeMillis()

        when (type) {
            DrmLicenseType.STREAMING -> {
                drmLicenseModel.saveOnlineKeySetId(courseId, expirationDate, keySetId)
            }

            DrmLicenseType.OFFLINE_LOAD -> {
                drmLicenseModel.saveOfflineKeySetId(courseId, expirationDate, keySetId)
            }
        }

        // Records the time elapsed since the given start time
        DrmLicenseLoadTracer.recordDuration(
            "persisting_license_duration",
            DrmLicenseLoadTracer.persistingLicenseStartTime
        )
        // Reset to -1 after recording so the next persist starts from a fresh timestamp.
        DrmLicenseLoadTracer.persistingLicenseStartTime = -1L
    }
}
