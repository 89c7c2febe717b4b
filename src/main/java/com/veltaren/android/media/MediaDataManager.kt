package com.veltaren.android.media

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client as Api20Client
import com.veltaren.android.commonui.util.UdemyHttpException
import com.veltaren.android.core.context.ContextUtils
import com.veltaren.android.core.coroutine.RetryUtils
import com.veltaren.android.core.data.DataManager
import com.veltaren.android.util.Clock
import com.veltaren.android.util.UnspecifiedException
import com.veltaren.android.coursetaking.CourseTakingDataManager
import com.veltaren.android.dao.LectureModel
import com.veltaren.android.dao.model.Asset
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.data.model.VideoConnectionQuality
import com.veltaren.android.data.model.asset.VideoQuality
import com.veltaren.android.dao.model.Lecture as ApiLecture
import com.veltaren.android.diagnostics.DiagnosticsUtil
import com.veltaren.android.service.DownloadManager
import com.veltaren.android.service.OfflineStatus
import com.veltaren.android.experiments.Experiments
import com.veltaren.android.extensions.findAsset
import com.veltaren.android.extensions.isFreeToDownload
import com.veltaren.android.extensions.isHLSUrlExpired
import com.veltaren.android.extensions.loadAsset
import com.veltaren.android.job.JobExecuter
import com.veltaren.android.job.ProgressUpdatedJob
import com.veltaren.android.player.StreamType
import com.veltaren.android.user.UserManager
import com.veltaren.android.AppPreferences
import com.veltaren.android.video.LecturePlayback
import com.veltaren.android.variables.Variables
import kotlinx.coroutines.delay
import timber.log.Timber
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class MediaDataManager(
    private val context: Context,
    private val lectureModel: LectureModel,
    private val courseTakingDataManager: CourseTakingDataManager,
    private val downloadManager: DownloadManager,
    private val jobExecuter: JobExecuter,
    private val userManager: UserManager,
    private val client: Api20Client
) : DataManager() {

    private val bandwidthBuilder = DefaultBandwidthMeter.Builder(context)

    var videoQuality: VideoQuality? = run {
        val videoQualityPreference = AppPreferences.getString("VideoQuality", "")
        try {
            when {
                // A stored value such as "720p" has its last character dropped, and the remaining
                // "720" is parsed as a number. A bare number like "720" is parsed directly. An
                // empty preference yields null, and non-numeric text is logged and also yields
                // null.
                videoQualityPreference.endsWith("p") -> VideoQuality.valueOf(videoQualityPreference.substring(0..videoQualityPreference.length - 2).toInt())
                videoQualityPreference != "" -> VideoQuality.valueOf(videoQualityPreference.toInt())
                else -> null
            }
        } catch (e: NumberFormatException) {
            Timber.d(e)
            null
        }
    }

    /**
     * Creates a [LecturePlayback]
     *
     * @return LecturePlayback or null
     */
    suspend fun createPlayback(lecture: Lecture, forceReload: Boolean): LecturePlayback? {
        var asset: Asset? = lecture.loadAsset()
        var uri: Uri? = null
        var quality: VideoQuality? = null
        var streamType: StreamType = StreamType.MP4
        if (asset != null && downloadManager.getOfflineStatus(asset) == OfflineStatus.OFFLINE_READY) {
            uri = asset.offlinePathOfInterest?.let(Uri::parse)
            val offlinePath = uri.toString()
            // Quality is inferred only from digits in the offline path, checked in this order. A
            // path with none of them is treated as 360p.
            quality = when {
                offlinePath.contains("480") -> VideoQuality.FOUR_EIGHTY
                offlinePath.contains("720") -> VideoQuality.SEVEN_TWENTY
                offlinePath.contains("1080") -> VideoQuality.TEN_EIGHTY
                else -> VideoQuality.THREE_SIXTY
            }
        } else {
            // The lecture is refetched when asked to, when it has no usable asset or source info,
            // or when the HLS URL has expired. A refetch that produces no asset ends playback
            // creation with null.
            if (forceReload || asset == null || !asset.hasSourceInfo() || asset.isHLSUrlExpired) {
                asset = refreshLecture(lecture.courseId, lecture.id)?.loadAsset()
                if (asset == null) {
                    Timber.d(UnspecifiedException(), "Lecture did not have an asset!")
                    return null
                }
            }
            // HLS is used only when the user has not chosen an explicit quality. A fixed choice
            // always goes through the MP4 source selection below.
            if (videoQuality == null && Variables.assignments.isHLSEnabledNew) {
                uri = asset!!.hlsUrl?.let(Uri::parse)
                streamType = StreamType.HLS
            }
            // This is reached either when HLS is off or when the asset has no HLS URL. Either way,
            // a progressive MP4 source is picked by preference and connection quality.
            if (uri == null) {
                val bandwidthMeter = bandwidthBuilder.build()
                // the bitrate estimate divided by 1000 is compared against the experiment thresholds
                val bitrateKbps = TimeUnit.MILLISECONDS.toSeconds(bandwidthMeter.bitrateEstimate)
                val experiments = Experiments.androidExperimentSet
                val connectionQuality = when {
                    // A negative estimate is reported as UNKNOWN. The thresholds are tested in
                    // ascending order, so each branch covers the range up to its own threshold.
                    bitrateKbps < 0L -> VideoConnectionQuality.UNKNOWN
                    bitrateKbps < experiments.poorConnectionThreshold -> VideoConnectionQuality.POOR
                    bitrateKbps < experiments.moderateConnectionThreshold -> VideoConnectionQuality.MODERATE
                    bitrateKbps < experiments.goodConnectionThreshold -> VideoConnectionQuality.GOOD
                    else -> VideoConnectionQuality.EXCELLENT
                }
                val actualAsset = asset!!
                val sourceInfo = actualAsset.getRemoteMedia(videoQuality, connectionQuality)
                quality = sourceInfo?.quality
                uri = sourceInfo?.uri
                streamType = StreamType.MP4
            }
        }
        if (uri == null) {
            Timber.d(UnspecifiedException(), "Unable to create lecture playback object from $asset")
        }
        // Without a resolved uri, no playback object is created and null is returned.
        return uri?.let {
            LecturePlayback(
                lecture,
                asset!!,
                lecture.isFreeToDownload,
                it,
                streamType,
                quality,
                videoQuality
            )
        }
    }

    fun getUserDiagnosticsId(): String {
        val user = userManager.getCurrentUser()
        return DiagnosticsUtil.getUserId(user)
    }

    /**
     * This will either do a synchronous blocking retrieval on the current thread or return a previously cached caption file
     *
     * @throws IOException
     */
    @Throws(IOException::class)
    fun getCaptionFile(lecture: Lecture, locale: String): File? {
        val asset = lecture.findAsset() ?: return null
        // The locale is matched without regard to case. The first matching caption wins.
        val caption = asset.captions?.firstOrNull { it.locale.equals(locale, ignoreCase = true) } ?: return null
        val file = downloadManager.captionFile(lecture.assetId, caption)
        if (file.exists()) {
            // a cached caption file without WEBVTT content is deleted and fetched again
            BufferedReader(FileReader(file)).use { reader ->
                val firstLine = reader.readLine()
                if (firstLine?.contains("WEBVTT") == true) {
                    return file
                } else {
                    org.apache.commons.io.FileUtils.deleteQuietly(file)
                }
            }
        }
        // A cached file that lacked the WEBVTT header was removed above, so existence is checked
        // again before downloading.
        val srtExists = downloadManager.captionFile(lecture.assetId, caption).exists()
        val url = caption.url
        val trackLocale = caption.locale
        // A download is attempted only when the caption has both a URL and a locale. Otherwise
        // null is returned.
        return if (!srtExists && url != null && trackLocale != null) {
            downloadManager.captionDownloader.download(lecture.assetId, url, trackLocale)
        } else null
    }

    /**
     * Checks if a subtitle for the given locale is available to the client
     */
    suspend fun hasLocaleSubtitles(lecture: Lecture, locale: String): Boolean {
        val asset = lecture.loadAsset() ?: return false
        val caption = asset.captions?.firstOrNull { it.locale.equals(locale, ignoreCase = true) } ?: return false
        // This only reports whether the caption file for this locale exists locally. Nothing is
        // downloaded here.
        return downloadManager.captionFile(lecture.assetId, caption).exists()
    }

    /**
     * Marks the lecture as complete
     */
    suspend fun markComplete(lecture: Lecture?, updateLastSeen: Boolean): Boolean {
        if (lecture == null) {
            return false
        } else {
            if (updateLastSeen) {
                // Completing from the last-seen path resets the local resume position to the start
                // and timestamps that change.
                lecture.startPositionLocal = 0
                lecture.startPositionLocalTimestamp = Clock.now()
                lectureModel.updateLecture(lecture)
            }
            // A lecture that is already complete is not marked again, and false is returned.
            return if (lecture.isNotComplete)
                courseTakingDataManager.markLectureComplete(lecture, true)
            else false
        }
    }

    suspend fun refreshLecture(courseId: Long, lectureId: Long): Lecture? {
        return runCatching {
            var apiLecture: ApiLecture? = null
            var retryCount = 0
            val maxRetries = 2
            val initialDelayMillis = 1000

            // network failures and retryable HTTP errors are retried with exponential backoff
            while (retryCount <= maxRetries) {
                try {
                    apiLecture = client.getLecture(courseId, lectureId, true)
                    break
                } catch (e: Exception) {
                    // Only IOExceptions and UdemyHttpExceptions with a retryable status code are
                    // retried. Any other exception is rethrown, ends the runCatching block, and
                    // makes this method return null.
                    if (e !is IOException) {
                        if (e !is UdemyHttpException || !RetryUtils.isRetryableStatusCode(e.getCode())) {
                            throw e
                        }
                    }
                    // The backoff doubles from one second, giving waits of 1000, 2000 and 4000 ms
                    // before attempts two, three and the loop exit. There are at most three
                    // attempts while retryCount is 0, 1 and 2.
                    val delayMillis = initialDelayMillis.toLong() * 2.0.pow(retryCount).toLong()
                    retryCount++
                    delay(delayMillis)
                }
            }
            // If every attempt failed, apiLecture is still null. The assertion then throws inside
            // runCatching, so the result is logged and null is returned.
            apiLecture!!.courseId = courseId
            lectureModel.saveApiLecture(apiLecture)
        }.onFailure {
            Timber.d(it)
        }.getOrNull()
    }

    fun reportCaptionLocale(captionId: Long?, lecture: Lecture?) {
        // If the lecture, asset or matching caption is missing, a null locale is reported.
        val captionLocale = lecture?.findAsset()?.captions?.firstOrNull { it.id == captionId }?.locale
        DiagnosticsUtil.setCaptionLocale(userManager.getCurrentUser(), captionLocale)
    }

    // region repository methods
    suspend fun updateLectureProgress(
        lecture: Lecture,
        currentPosition: Double,
        videoDuration: Double,
        isAudioPlayback: Boolean,
        playbackSpeed: Float
    ) {

        // Progress for free-to-download lectures is neither stored locally nor scheduled for sync.
        if (!lecture.isFreeToDownload) {
            lectureModel.updateStartPosition(
                lecture.uniqueId,
                currentPosition,
                Clock.now(),
                lecture
            )
            // Positions are converted to long values before being handed to the scheduled progress
            // job.
            ProgressUpdatedJob.schedule(
                jobExecuter,
                lecture.generateCompositeIdObject(),
                ContextUtils.toLongValue(currentPosition),
                ContextUtils.toLongValue(videoDuration),
                isAudioPlayback,
                false,
                playbackSpeed,
                true
            )
        }
    }
    // endregion
}
