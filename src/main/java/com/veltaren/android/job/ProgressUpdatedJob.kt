package com.veltaren.android.job

import com.birbit.android.jobqueue.RetryConstraint
import android.content.Context
import android.net.ConnectivityManager
import com.veltaren.android.UdemyApplication
import com.veltaren.android.analytics.BaseAnalytics
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.dao.LectureModel
import com.veltaren.android.dao.OfflineProgressModel
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.di.AppComponent
import com.veltaren.android.helper.AppRatingHelper
import com.veltaren.android.helper.L
import com.veltaren.android.helper.ProgressUpdatedJobHelper
import com.veltaren.android.util.SecurePreferences
import com.veltaren.android.util.UdemyHttpException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import timber.log.Timber

/**
 * Posts lecture progress to the backend. Progress that could not be posted is stored offline
 * and posted later, grouped by lecture.
 */
class ProgressUpdatedJob(private val lectureCompositeId : LectureCompositeId,
                         private val position : Int,
                         private val duration : Int,
                         isChromeCastProgress: Boolean,
                         playerType: Boolean,
                         private val playbackSpeed: Float) : UdemyBaseJob(true, true, Groups.lectureGroup(lectureCompositeId.lectureId), Priority.SYNC) {

    @Transient
    lateinit var lectureModel: LectureModel
    @Transient
    lateinit var offlineProgressModel: OfflineProgressModel
    @Transient
    lateinit var apiClient: UdemyAPI20Client
    @Transient
    lateinit var analytics: BaseAnalytics
    @Transient
    lateinit var udemyApplication: UdemyApplication
    @Transient
    private var lecture: Lecture? = null

    /**
     * Flags are captured when the job is built, not when it runs, so they describe the moment
     * playback reported.
     */
    private var isBgProgress: Int = if (UdemyApplication.getInstance().isInForeground) 0 else 1
    private var isAndroidPlayer: Int = 0
    private var isChromeCastProgress: Int = 0
    private var isOfflineProgress: Int = if (UdemyApplication.getInstance().haveNetworkConnection()) 0 else 1
    /**
     * Timestamp of this report; it orders local resume positions and becomes the "time" field.
     */
    private var time: Long = System.currentTimeMillis()
    private var isOfflineContent: Int = 0


    init {
        this.isChromeCastProgress = if (isChromeCastProgress) 1 else 0
        this.isAndroidPlayer = if (playerType) 1 else 0
    }

    /**
     * The lecture screens' form: the app's own player, at normal speed.
     */
    constructor(lecture: Lecture, position: Int, duration: Int, isChromeCastProgress: Boolean) :
            this(lecture.generateCompositeIdObject(), position, duration, isChromeCastProgress, true, 1f)

    override fun onAdded() {
        // record consumed minutes used by the app rating prompt
        AppRatingHelper().addMinutesConsumed(15)

        if (lecture == null) {
            lecture = lectureModel.getLecture(lectureCompositeId)
        }

        if (lecture == null) {
            L.d("could not find lecture for update. id: %s", lectureCompositeId.lectureId)
            analytics.track("Lecture Progress Can't Add")
            return
        }

        val l = lecture ?: return
        if (!l.isTypeLecture) return

        if (l.course?.isMyCourse != true) {
            analytics.track("Lecture Progress Can't Add")
            return
        }

        analytics.track("Lecture Progress Added")
        isOfflineContent = if (l.isDownloaded()) 1 else 0
        synchronized(lock) {
            l.startPositionUpdate = position
            lectureModel.saveLecture(l)
        }
    }

    override fun onRun() {
        // send failed messages first
        val oldLectureId = ProgressUpdatedJobHelper.getProgressValue("lecture_id")
        val oldCourseId = ProgressUpdatedJobHelper.getProgressValue("course_id")
        if (oldLectureId != -1L && oldLectureId != lectureCompositeId.lectureId) {
            val l = lectureModel.getLecture(oldCourseId, oldLectureId)
            if (l != null && l.course?.isMyCourse == true) {
                try {
                    // If that send fails, the stored batch is kept as offline rows and posted
                    // later.
                    sendProgress(oldCourseId, oldLectureId)
                } catch (t: Throwable) {
                    L.e(t)
                    reportApiError(t)
                    ProgressUpdatedJobHelper.getProgressJson()?.let { storedJson ->
                        try {
                            val storedArray = JSONArray(storedJson)
                            for (i in 0 until storedArray.length()) {
                                offlineProgressModel.insertProgress(storedArray.getJSONObject(i).toString())
                            }
                        } catch (e: JSONException) {
                            L.e(e)
                        }
                    }
                    SecurePreferences.getInstance().remove("progress json array")
                    SecurePreferences.getInstance().remove("progress json array size")
                }
            }
        }

        if (lecture == null) {
            lecture = lectureModel.getLecture(lectureCompositeId)
        }

        if (lecture == null) {
            L.d("could not find lecture for update. id: %s", lectureCompositeId.lectureId)
            analytics.track("Lecture Progress Invalid")
            return
        }
        val l = lecture ?: return

        if (l.course?.isMyCourse != true) {
            L.d("this is not an enrolled course")
            analytics.track("Lecture Progress Invalid")
            return
        }
        if (!l.isTypeLecture) return

        // Zero values carry no progress and are not stored or sent.
        if (duration == 0 || position == 0) {
            analytics.track("Lecture Progress Invalid")
            return
        }
        // try to post offline progresses
        if (udemyApplication.haveNetworkConnection()) {
            val progressList = offlineProgressModel.offlineProgressList
            if (progressList != null && progressList.isNotEmpty()) {
                val postedRows = progressList.toMutableList()
                // we have some progresses to post before posting new progress
                // group them by their lecture ids
                val progressesArray = android.util.LongSparseArray<JSONArray>()
                val courseIdsArray = android.util.LongSparseArray<Long>()
                for (progress in progressList) {
                    try {
                        val newProgressObject = JSONObject(progress.progressData)
                        val lectureId = newProgressObject.optLong("lecture_id", 0)
                        val courseId = newProgressObject.optLong("course_id", 0)
                        if (lectureId != 0L && courseId != 0L) {
                            // Rows are grouped so each lecture gets one request; the course id of
                            // the first row for a lecture is used.
                            if (progressesArray.get(lectureId) == null) {
                                val newArr = JSONArray()
                                progressesArray.append(lectureId, newArr)
                                courseIdsArray.append(lectureId, courseId)
                            }
                            val arr = progressesArray.get(lectureId) as JSONArray
                            arr.put(newProgressObject)
                        } else {
                            offlineProgressModel.deleteOfflineProgress(progress)
                            postedRows.remove(progress)
                        }

                    } catch (e: JSONException) {
                        Timber.e(e)
                        // Rows that failed to parse are deleted, since they can never be sent.
                        offlineProgressModel.deleteOfflineProgress(progress)
                        postedRows.remove(progress)
                    }
                }
                // send progress by lectures
                for (i in 0 until progressesArray.size()) {
                    val progressJson = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), progressesArray.valueAt(i).toString())
                    try {
                        apiClient.postProgress(courseIdsArray.get(progressesArray.keyAt(i))!!, progressesArray.keyAt(i), progressJson)
                    } catch (t: Throwable) {
                        // a batch the server refuses would be refused again: it is deleted with the posted rows
                        if (!isUnrecoverable(t)) throw t
                        reportApiError(t)
                    }
                }
                // rows are deleted only after their progress has been posted
                for (progress in postedRows) {
                    offlineProgressModel.deleteOfflineProgress(progress)
                }
            }
        }

        val connectivity = udemyApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfoState: Int = if (connectivity?.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI) 1 else 0

        // create new progress json
        val newProgressObject = JSONObject()
        newProgressObject.put("position", position)
        newProgressObject.put("total", duration)
        newProgressObject.put("is_offline_progress", isOfflineProgress)
        newProgressObject.put("is_bg_progress", isBgProgress)
        newProgressObject.put("is_android_player", isAndroidPlayer)
        newProgressObject.put("playback_speed", playbackSpeed)
        newProgressObject.put("is_downloaded_content", isOfflineContent)
        newProgressObject.put("extdisplay_chromecast", isChromeCastProgress)
        newProgressObject.put("is_wifi", networkInfoState)
        newProgressObject.put("course_id", lectureCompositeId.courseId)
        newProgressObject.put("lecture_id", lectureCompositeId.lectureId)
        // With the pattern below, an example output looks like 2020-01-02T03:04:05+03:00; the
        // offset is written once as hours and minutes.
        newProgressObject.put("time", DATE_FORMATTER.format(Instant.ofEpochMilli(time)))
        val contextObject = JSONObject()
        contextObject.put("type", "Lecture")
        newProgressObject.put("context", contextObject)

        var progressSentToServer = false
        try {
            // The new object is appended to the stored batch before deciding whether to send.
            ProgressUpdatedJobHelper.saveProgress(newProgressObject)
            analytics.trackWithJson("Lecture Progress Object Created", newProgressObject)
            val progressJson = ProgressUpdatedJobHelper.getProgressJson()
            if (progressJson != null) {
                try {
                    val jsonArray = JSONArray(progressJson)

                    // A batch of 5 or more entries is sent; at 15 second throttling that is about
                    // 75 seconds of playback.
                    if (jsonArray.length() >= 5) {
                        progressSentToServer = true
                    }
                } catch (e: JSONException) {
                    L.e(e)
                }

            }

            // send the stored batch once it is large enough or the lecture has been finished
            if (progressSentToServer || position == duration) {
                sendProgress(l.courseId, l.id)
            }
        } catch (t: Throwable) {
            reportApiError(t)
            val progressData = newProgressObject.toString()
            offlineProgressModel.insertProgress(progressData)
        
        }

    }

    private fun sendProgress(courseId: Long, lectureId: Long) {
        // Posts the whole stored batch under one course and lecture, then clears it only after the
        // post returns.
        val progressJson = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), ProgressUpdatedJobHelper.getProgressJson())
        apiClient.postProgress(courseId, lectureId, progressJson)
        analytics.trackWithPairs("Lecture Progress Sent",
                Pair("count", SecurePreferences.getInstance().getInt("progress json array size", 0)))
        SecurePreferences.getInstance().remove("progress json array")
        SecurePreferences.getInstance().remove("progress json array size")
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        reportApiError(throwable)
        return RetryConstraint(!isUnrecoverable(throwable))
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {

    }

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    private fun reportApiError(t: Throwable) {
        // Only 405 and 404 are tracked; other errors are not reported here.
        if (t is UdemyHttpException && t.httpCode == 405) {
            analytics.trackWithPairs("Lecture Progress API 4XX Response",
                    Pair("error code", "405"))
        } else if (t is UdemyHttpException && t.httpCode == 404) {
            analytics.trackWithPairs("Lecture Progress API 4XX Response",
                    Pair("error code", "404"))
        }
    }

    companion object {

        val DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx").withZone(ZoneId.systemDefault())

        /**
         * Shared by all callers in the process; it holds the last queued lecture and position, not
         * a duration.
         */
        private var lastLectureCompositeId: LectureCompositeId? = null
        private var lastDuration = -1

        /**
         * Queues a progress update from the newer player; a final one ([forceSend]) skips the
         * 15-second throttling.
         */
        fun schedule(executer: JobExecuter, lectureCompositeId: LectureCompositeId, position: Int, duration: Int,
                     forceSend: Boolean, isChromeCastProgress: Boolean, playbackSpeed: Float): Boolean =
            enqueueProgressUpdate(executer, lectureCompositeId, position, duration, true, isChromeCastProgress,
                playbackSpeed, forceSend)

        /** The player data layer's form: positions in whole seconds, audio playback flagged. */
        fun schedule(executer: JobExecuter, lectureCompositeId: LectureCompositeId, position: Long, duration: Long,
                     isAudioPlayback: Boolean, isChromeCastProgress: Boolean, playbackSpeed: Float,
                     forceSend: Boolean): Boolean =
            enqueueProgressUpdate(executer, lectureCompositeId, position.toInt(), duration.toInt(), !isAudioPlayback,
                isChromeCastProgress, playbackSpeed, forceSend)

        fun enqueueProgressUpdate(executer: JobExecuter, lectureCompositeId: LectureCompositeId,
                                  position: Int, duration: Int, playerType: Boolean, isChromeCastProgress: Boolean, playbackSpeed: Float, forceSend: Boolean): Boolean {
            // Non-positive values are rejected before any job is created.
            if (duration <= 0 || position <= 0) return false
            if (!forceSend) { // forced updates skip the 15 second throttling
                // Example: position 30 passes, 31 is skipped, and the final position equal to
                // duration always passes.
                if (position % 15 != 0 && (position!=duration)) return false
            }
            // Identity comparison, so an equal but separate id object does not count as a repeat.
            if (lastLectureCompositeId === lectureCompositeId && lastDuration == position) return false
            lastLectureCompositeId = lectureCompositeId
            lastDuration = position

            executer.add(ProgressUpdatedJob(lectureCompositeId, position, duration, isChromeCastProgress, playerType, playbackSpeed))
            return true
        }
    }
}
