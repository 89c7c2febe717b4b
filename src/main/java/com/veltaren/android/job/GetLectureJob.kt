package com.veltaren.android.job

import com.birbit.android.jobqueue.RetryConstraint
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.dao.AssetModel
import com.veltaren.android.dao.LectureModel
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.di.AppComponent
import com.veltaren.android.event.LectureUpdatedEvent
import com.veltaren.android.helper.L
import org.greenrobot.eventbus.EventBus

/**
 * Fetches a lecture with its supplementary assets and stores them. Shares the lecture group with
 * progress jobs for the same lecture id, so they queue one after another.
 */
class GetLectureJob(private var courseId: Long, private val lectureId: Long) : UdemyBaseJob(true, Groups.lectureGroup(lectureId), Priority.USER_FACING) {

    /**
     * The lecture screens know the lecture id alone; the course is read from the stored lecture
     * when the job runs.
     */
    constructor(lectureId: Long) : this(0L, lectureId)

    /**
     * Transient fields are not persisted with the job; inject fills them before it runs.
     */
    @Transient
    lateinit var apiClient : UdemyAPI20Client
    @Transient
    lateinit var lectureModel : LectureModel
    @Transient
    lateinit var assetModel : AssetModel
    @Transient
    lateinit var eventBus : EventBus

    override fun onRun() {
        if (courseId == 0L) {
            // A lecture that was never stored has no known course, so there is nothing to fetch.
            courseId = lectureModel.getLecture(lectureId)?.courseId ?: return
        }
        // A null response ends the job without saving or posting an event.
        val lecture = apiClient.getLecture(courseId, lectureId, false) ?: return
        lecture.courseId = courseId // lecture.course_id has not been set up to this point

        if ((lecture.numSupplementaryAssets ?: 0) > 0) {
            // link the supplementary assets to their lecture
            val lectureCompositeId = Lecture.generateCompositeId(courseId, lectureId)
            // A failure here is only logged, so the lecture is still saved and the event still
            // posted.
            try {
                val apiAssets = apiClient.getSupplementaryAssets(courseId, lectureId)?.results
                apiAssets?.let {
                    for (apiAsset in it) {
                        apiAsset.resourceLectureCompositeId = lectureCompositeId
                    }
                    // Asset writes are serialized on the shared lock with the other jobs'
                    // saves.
                    synchronized(lock) {
                        assetModel.saveAssets(it)
                    }
                }
            } catch (e: Throwable) {
                L.e(e)
            }
        }

        synchronized(lock) {
            lectureModel.saveLecture(lecture)
        }
        eventBus.post(LectureUpdatedEvent(lecture))
    }

    override fun onAdded() {

    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        return RetryConstraint(!isUnrecoverable(throwable))
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {

    }

    override fun inject(component: AppComponent) {
        component.inject(this)
    }
}
