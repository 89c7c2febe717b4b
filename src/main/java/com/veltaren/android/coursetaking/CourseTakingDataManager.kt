package com.veltaren.android.coursetaking

import com.veltaren.android.dao.LectureModel
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.job.JobExecuter
import com.veltaren.android.job.LectureMarkCompleteJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Course taking's commands: opening a lecture of the course being taken and marking lectures
 * complete. Opening reads the app's database; marking goes through the app's job queue
 * ([LectureMarkCompleteJob]: saved locally at once, then sent with the API client).
 */
@Singleton
class CourseTakingDataManager @Inject constructor(
    private val courseTakingContext: CourseTakingContext,
    private val lectureModel: LectureModel,
    private val jobExecuter: JobExecuter
) {

    /**
     * Opens the lecture: it becomes [CourseTakingContext]'s open lecture, and the curriculum of its
     * course is loaded when another course's (or none) is loaded. A start position over 0 is kept
     * on the lecture as its pending position (seconds), so playback starts there. Reads the
     * database on the calling thread; an unknown lecture id opens nothing.
     */
    @JvmOverloads
    fun openLecture(lectureId: Long, autoPlay: Boolean = false, startPositionMillis: Long = 0L) {
        // An unknown id returns before the context is touched, so the open lecture and curriculum
        // stay as they were.
        val lecture = lectureModel.getLecture(lectureId) ?: return
        if (startPositionMillis > 0) {
            // Milliseconds are truncated to whole seconds: 2500 gives 2, and anything under 1000
            // gives 0.
            lecture.startPositionUpdate = (startPositionMillis / 1000).toInt()
        }
        val courseId = lecture.courseId
        val curriculum = courseTakingContext.curriculum.value
        // A lecture with no course id is still opened, but the curriculum is left as it is.
        if (courseId != null && (curriculum == null || curriculum.courseId != courseId)) {
            courseTakingContext.loadCurriculum(courseId)
        }
        courseTakingContext.openLecture(lecture)
    }

    /**
     * Queues the lecture's completion (or its undoing); false when the lecture already is in that
     * state.
     */
    fun markLectureComplete(lecture: Lecture, complete: Boolean): Boolean {
        // No job is queued when nothing would change, and the caller gets false.
        if (lecture.isComplete == complete) {
            return false
        }
        jobExecuter.addJob(LectureMarkCompleteJob(lecture, complete))
        return true
    }

    /**
     * Marks the lecture complete off the main thread; false when it already was.
     */
    suspend fun markLectureCompleted(lecture: Lecture): Boolean = withContext(Dispatchers.IO) {
        // The check and the queuing both run on the IO dispatcher.
        markLectureComplete(lecture, true)
    }
}
