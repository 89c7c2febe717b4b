package com.veltaren.android.downloads.hls

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager as ExoPlayerDownloadManager
import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.analytics.StreamType
import com.veltaren.android.data.dao.AssetModel
import com.veltaren.android.data.dao.LectureModel
import com.veltaren.android.data.model.AdaptiveDownloadType
import com.veltaren.android.downloads.DownloadEvent
import com.veltaren.android.downloads.DownloadManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class HlsDownloadUpdates(
    private val downloadManager: DownloadManager,
    private val exoplayerDownloadManagerProvider: ExoplayerDownloadManagerProvider,
    private val adaptiveStreamToUdemyDbConverter: AdaptiveStreamToUdemyDbConverter,
    private val assetModel: AssetModel,
    private val lectureModel: LectureModel
) {

    companion object

    lateinit var job: Job
    /**
     * SupervisorJob keeps one failed launch from cancelling the polling loop or later conversions;
     * ExceptionLogger logs the failure instead of letting it crash the process.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + ExceptionLogger())

    val listener = object: ExoPlayerDownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: ExoPlayerDownloadManager,
            download: Download,
            e: Exception?
        ) {
            // The request id is expected to hold both the lecture composite id and the asset id;
            // every event uses both halves.
            val id = CombinedLectureCompositeAssetId.parse(download.request.id)
            when (download.state) {
                Download.STATE_COMPLETED -> {
                    // Conversion runs off the listener thread; Completed is posted once the
                    // database rows exist and addDownload has run.
                    scope.launch {
                        adaptiveStreamToUdemyDbConverter.convert(download.request.id)
                        assetModel.getById(id.assetId)?.let {
                            val streamType = if (it.adaptiveDownloadType == AdaptiveDownloadType.DASH)
                                StreamType.DASH else StreamType.HLS
                            this@HlsDownloadUpdates.downloadManager.addDownload(it, streamType)
                        }
                        this@HlsDownloadUpdates.downloadManager.postEvent(
                            DownloadEvent.Completed(id.lectureCompositeId, id.assetId)
                        )
                    }
                }
                Download.STATE_QUEUED -> {
                    this@HlsDownloadUpdates.downloadManager.postEvent(DownloadEvent.Queued(id.lectureCompositeId, id.assetId))
                    AmplitudeAnalytics.track("STATE_QUEUED", id.toString(), null)
                }
                // A failed download is reported as Removed, so observers treat it the same as a
                // deleted one.
                Download.STATE_FAILED -> {
                    this@HlsDownloadUpdates.downloadManager.postEvent(DownloadEvent.Removed(id.lectureCompositeId, id.assetId))
                    AmplitudeAnalytics.track("STATE_FAILED", id.toString(), download.failureReason)
                }
            }
        }

        override fun onDownloadRemoved(downloadManager: ExoPlayerDownloadManager, download: Download) {
            val id = CombinedLectureCompositeAssetId.parse(download.request.id)
            val event = DownloadEvent.Removed(id.lectureCompositeId, id.assetId)
            this@HlsDownloadUpdates.downloadManager.postEvent(event)
            // Only a fully downloaded item clears the lecture's isDownloaded flag; a partial
            // removal leaves the lecture row as it is.
            if (download.percentDownloaded == 100f) {
                scope.launch {
                    lectureModel.findById(id.lectureCompositeId)?.let {
                        it.isDownloaded = false
                        lectureModel.update(it)
                    }
                }
            }
        }
    }

    fun start() {
        // Polls the progress of running downloads once a second
        job = scope.launch(Dispatchers.Main) {
            while (true) {
                exoplayerDownloadManagerProvider.get()
                    .currentDownloads
                    .filter {
                        // Downloads with no bytes yet are skipped, so no zero progress events are
                        // posted before data arrives.
                        it.percentDownloaded > 0
                    }.forEach {
                        val id = CombinedLectureCompositeAssetId.parse(it.request.id)
                        val lectureCompositeId = id.lectureCompositeId
                        val assetId = id.assetId
                        // percentDownloaded runs 0..100 and Progress takes a fraction, so 45f
                        // becomes 0.45.
                        val progress = it.percentDownloaded / 100
                        downloadManager.postEvent(
                            DownloadEvent.Progress(lectureCompositeId, assetId, progress)
                        )
                    }
                // delay suspends and checks for cancellation, so cancelling job ends the loop
                // here.
                delay(1000)
            }
        }
    }

    private class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }

}
