package com.veltaren.android.downloads

import android.app.NotificationManager
import android.content.Context
import javax.inject.Inject

/**
 * The lecture download notifications, which the app's download manager posts under fixed ids.
 */
class DownloadNotifications @Inject constructor(val context: Context) {

    /**
     * Removes the progress notification; [force] also removes the "no space left" one.
     */
    fun hideNotification(force: Boolean) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The progress notification is always removed. The no-space one stays unless forced, so
        // the user still sees it.
        notificationManager.cancel(PROGRESS_NOTIFICATION_ID)
        if (force) {
            notificationManager.cancel(NO_SPACE_NOTIFICATION_ID)
        }
    }

    companion object {
        /**
         * These must equal the ids the download manager posts with, or cancel removes nothing.
         */
        private const val PROGRESS_NOTIFICATION_ID = 7021984
        private const val NO_SPACE_NOTIFICATION_ID = 0
    }
}
