package com.veltaren.android.player

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.veltaren.android.cast.CastManager
import com.veltaren.android.player.exoplayer.UdemyExoplayerService
import com.veltaren.android.video.LectureMediaManager
import com.veltaren.android.video.LecturePlayback
import javax.inject.Inject

class VideoBackgroundCallback @Inject constructor(
    val context: Context,
    val castManager: CastManager
) : LectureMediaManager.BackgroundCallback {

    override fun startServiceIfNeeded(lecturePlayback: LecturePlayback) {
        if (!castManager.isCasting()) {
            // Only start the player service if it is not already running
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val serviceRunning = activityManager != null && activityManager.getRunningServices(Int.MAX_VALUE)
                .any { UdemyExoplayerService::class.java.name == it.service.className }
            if (!serviceRunning) {
                val uniqueId = lecturePlayback.lecture.uniqueId
                // The service is told which lecture to play through the "lecture_unique_id" extra.
                val intent: Intent = Intent(context, UdemyExoplayerService::class.java).apply {
                    putExtra("lecture_unique_id", uniqueId)
                }
                // Uses the foreground-service start so newer Android versions allow it from the
                // background.
                ContextCompat.startForegroundService(context, intent)
            }
        }
    }

}
