package com.veltaren.android.client

import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.core.coroutines.CoroutineDispatchers
import com.veltaren.android.core.data.DataManager
import com.veltaren.android.coursetaking.CourseTakingDataManager
import com.veltaren.android.dao.LectureModel
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.dao.model.Caption
import com.veltaren.android.dao.model.Lecture as ApiLecture
import com.veltaren.android.service.DownloadManager
import com.veltaren.android.extensions.captionLocale
import com.veltaren.android.extensions.findAsset
import com.veltaren.android.extensions.isExcludedFromProgress
import com.veltaren.android.extensions.withRetry
import com.veltaren.android.job.JobExecuter
import com.veltaren.android.job.ProgressUpdatedJob
import com.veltaren.android.user.UserManager
import com.veltaren.android.util.Clock
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.apache.commons.io.FileUtils

/**
 * DataManager to interact with the lecture and model for video, including lecture networking
 * and progress reporting.
 */
@Singleton
class VideoDataManager @Inject constructor(
    private val lectureModel: LectureModel,
    private val courseTakingDataManager: CourseTakingDataManager,
    private val downloadManager: DownloadManager,
    private val jobExecuter: JobExecuter,
    private val userManager: UserManager,
    private val client: UdemyAPI20Client
) : DataManager() {

    /**
     * SupervisorJob keeps one failed save from cancelling the other coroutines in this scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() +  CoroutineDispatchers.main)

    /**
     * Queries the API for refreshed Lecture data.
     */
    fun getSubscribedLecture(courseId: Long, lectureId: Long): Single<Lecture> {
        return client.getSubscribedCourseLectureRx(courseId, lectureId, true)
            .map(Function<ApiLecture, Lecture> { lecture ->
                lecture.courseId = courseId
                lectureModel.saveApiLecture(lecture)
            }).withRetry()
    }

    /**
     * Checks the download manager to see if a caption file exists for the given lecture and
     * locale
     */
    fun isCaptionDownloaded(lecture: Lecture, locale: String?): Boolean {
        // Locale matching ignores case, and a missing asset, caption or locale gives false.
        return  lecture.findAsset()?.captions
            ?.firstOrNull { it.locale.equals(locale, ignoreCase = true) }
            ?.let { downloadManager.getCaptionFile(lecture.assetId, it).exists() } ?: false
    }

    /**
     * Returns a captionFile in an appropriate format for use with the player
     */
    fun getCaptionFile(lecture: Lecture, locale: String?) = findCaptionFile(lecture, locale)

    /**
     * Checks the download manager for a given caption file.
     * A file that is not WEBVTT is deleted and the download manager is asked for it again.
     */
    private fun findCaptionFile(lecture: Lecture, locale: String?): File? {
        return lecture.findAsset()?.captions
            ?.firstOrNull { it.locale.equals(locale, ignoreCase = true) }
            ?.let { caption ->
                val file = downloadManager.getCaptionFile(lecture.assetId, caption)
                if (file.exists()) {
                    // Only the first line is read; a file holding anything other than a WEBVTT
                    // header is handed to a.d and then prepared again.
                    BufferedReader(FileReader(file)).use {
                        val firstLine: String? = it.readLine()
                        if (firstLine != null && firstLine.contains("WEBVTT")) {
                            // The return leaves findCaptionFile directly from inside use, which
                            // still closes the reader.
                            return file
                        }
                        FileUtils.deleteQuietly(file)
                    }
                }
                // Reached both when the file is absent and when it failed the header check.
                downloadManager.prepareCaptionFile(lecture.assetId, caption)
            }
    }

    /**
     * Checks to see if a caption with the user's caption language preference exists in a given
     * caption set
     */
    fun selectCaptionForUserLocale(captions: List<Caption>): Caption? {
        // With no saved user locale this returns null without scanning the list.
        return userManager.currentUser.captionLocale?.let { locale -> captions.firstOrNull { it.locale.equals(locale, ignoreCase = true) } }
    }

    /**
     * Stores a caption locale by caption id to the user model
     */
    fun setCaptionLocaleForUser(captionId: Long?, lecture: Lecture?) {
        val user = userManager.currentUser
        // A null id or lecture, or an id not found among the captions, stores a null locale.
        val locale = if(captionId != null && lecture != null) {
            lecture.findAsset()?.captions?.firstOrNull { it.id == captionId }?.locale
        } else null

        user.captionLocale = locale
    }

    /**
     * Resets the resume point of the lecture to zero and saves it
     */
    fun updateLectureToZeroIfCompleted(lecture: Lecture) {
        lecture.startPositionLocal = 0
        // The timestamp goes with the zeroed position so the local value can be ordered against
        // other resume points.
        lecture.startPositionLocalTimestamp = Clock.now()
        // The in-memory lecture changes at once; only the save runs on the io dispatcher.
        coroutineScope.launch(CoroutineDispatchers.io) {
            lectureModel.saveLecture(lecture)
        }
    }

    /**
     * Non coroutine implementation of mark lecture completed
     */
    fun markCompletionAndUpdateLastSeen(lecture: Lecture?): Boolean =
        lecture?.let { runBlocking { courseTakingDataManager.markLectureCompleted(it) } } ?: false

    /**
     * Queues a progress update for the lecture unless its type is excluded from progress reporting
     */
    fun updateProgress(lecture: Lecture, position: Int, duration: Int, isCompleted: Boolean, speed: Float) {
        if (!lecture.isExcludedFromProgress()) {
            // The false argument is fixed for every update sent from here.
            ProgressUpdatedJob.schedule(jobExecuter, lecture.generateCompositeIdObject(), position, duration, isCompleted, false, speed)
        }
    }

    // The player manager's (helper/ExoplayerManager) names.

    /** Sets a completed lecture's resume point back to the start. */
    fun resetLectureProgress(lecture: Lecture) {
        updateLectureToZeroIfCompleted(lecture)
    }

    /** Fetches the lecture again from the API (fresh asset urls), stored as it comes. */
    fun fetchLecture(courseId: Long, lectureId: Long): Single<Lecture> = getSubscribedLecture(courseId, lectureId)

    /** Marks the lecture complete (call off the main thread). */
    fun markLectureComplete(lecture: Lecture): Boolean = markCompletionAndUpdateLastSeen(lecture)

    /** Queues the watch progress of the lecture (seconds), with the playback speed. */
    fun saveProgress(lecture: Lecture, positionSeconds: Int, durationSeconds: Int, audioOnly: Boolean, speed: Float) {
        updateProgress(lecture, positionSeconds, durationSeconds, positionSeconds > 0 && positionSeconds >= durationSeconds, speed)
    }

    fun isSubtitleDownloaded(lecture: Lecture, locale: String?): Boolean = isCaptionDownloaded(lecture, locale)

    /** The lecture's subtitle file in the locale, downloaded first if needed (call off the main thread). */
    fun downloadSubtitle(lecture: Lecture, locale: String?): File? = getCaptionFile(lecture, locale)
}
