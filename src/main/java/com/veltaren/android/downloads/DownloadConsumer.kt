package com.veltaren.android.downloads

import com.veltaren.android.dao.DownloadQueueModel
import com.veltaren.android.service.DownloadManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Works the lecture download queue through the app's download manager, and asks the service to
 * shut down once the queue is empty.
 */
class DownloadConsumer @Inject constructor(
    private val downloadManager: DownloadManager,
    private val downloadQueueModel: DownloadQueueModel
) {

    interface DownloadConsumerListener {
        fun requestShutdown()
    }

    var serviceListener: DownloadConsumerListener? = null
    private var states: Disposable? = null

    fun startDownloads() {
        // Resumes on every call, even when the states are already observed.
        downloadManager.considerResumingDownloads()
        // Subscribes only once, so repeated starts don't add observers.
        if (states == null) {
            states = downloadManager.observeStates().subscribe {
                // Each state change checks the queue. Once nothing is left, the service is asked
                // to stop.
                if (downloadQueueModel.getNextInQueue() == null) {
                    serviceListener?.requestShutdown()
                }
            }
        }
    }

    fun onServiceStopped() {
        // Clearing the field lets a later startDownloads subscribe again.
        states?.dispose()
        states = null
        serviceListener = null
    }
}
