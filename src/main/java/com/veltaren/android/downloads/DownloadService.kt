package com.veltaren.android.downloads

import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import dagger.android.DaggerService

import javax.inject.Inject

class DownloadService : DaggerService(), DownloadConsumer.DownloadConsumerListener {

    @Inject
    lateinit var downloadConsumer: DownloadConsumer

    @Inject
    lateinit var downloadNotifications: DownloadNotifications

    private inner class DownloadServiceBinder : Binder()

    private val binder = DownloadServiceBinder()
    private var foregroundStarted = false

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * Only START_INTENT and STOP_INTENT act; a null intent or any other action falls through to
     * START_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.action?.let {
            when (it) {
                START_INTENT -> {
                    // On O and later the service is put in the foreground before downloads begin;
                    // on older versions no foreground notification is posted here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundNotification()
                    }
                    // The listener is set before startDownloads so a shutdown request raised while
                    // starting reaches requestShutdown.
                    downloadConsumer.serviceListener = this
                    downloadConsumer.startDownloads()
                }
                STOP_INTENT -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        stopForeground(true)
                        foregroundStarted = false
                    } else {
                        downloadNotifications.hideNotification(true)
                    }

                    // stopSelfResult is false when a later start request is pending, so
                    // onServiceStopped runs only when the service really stops.
                    if (stopSelfResult(startId)) {
                        downloadConsumer.onServiceStopped()
                    }
                }
            }
        }

        return START_STICKY
    }

    /**
     * Shutdown is routed through a STOP_INTENT command so it goes through onStartCommand with its
     * own startId.
     */
    override fun requestShutdown() {
        val stopIntent = Intent(this, DownloadService::class.java)
        stopIntent.action = STOP_INTENT
        startService(stopIntent)
    }

    private fun startForegroundNotification() {
        // Guards against calling startForeground again when START_INTENT arrives more than once.
        if (foregroundStarted) {
            return
        }

        val notification = NotificationCompat.Builder(
                downloadNotifications.context,
                LECTURE_DOWNLOAD_CHANNEL_ID
        )
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setWhen(0)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setOngoing(false)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .build()

        startForeground(NOTIFICATION_ID, notification)
        foregroundStarted = true
    }

    companion object {
        private const val START_INTENT =
                "com.veltaren.android.downloads.DOWNLOAD_SERVICE_START"
        private const val STOP_INTENT =
                "com.veltaren.android.downloads.DOWNLOAD_SERVICE_SHUTDOWN"
        private const val LECTURE_DOWNLOAD_CHANNEL_ID = "LECTURE_DOWNLOAD_CHANNEL_2"
        /**
         * Id shared by startForeground and the later stopForeground(true), which removes this
         * notification.
         */
        private const val NOTIFICATION_ID = 7021984
    }
}
