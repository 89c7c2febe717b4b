package com.veltaren.android.job

import com.birbit.android.jobqueue.RetryConstraint
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.dao.AssetModel
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.dao.LectureModel
import com.veltaren.android.data.extensions.isNotEnrolled
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.di.AppComponent
import com.veltaren.android.event.LectureUpdatedEvent
import com.veltaren.android.helper.L
import org.greenrobot.eventbus.EventBus

/**
 * Shares the lecture group with progress jobs for the same lecture id, so they queue one after
 * another.
 */
class GetLectureJob(private val courseId: Long, private val lectureId: Long) : UdemyBaseJob(true, Groups.lectureGroup(lectureId), Priority.USER_FACING) {
    /**
     * Transient fields are not persisted with the job; inject fills them before it runs.
     */
    @Transient
    lateinit var apiClient : UdemyAPI20Client
    @Transient
    lateinit var lectureModel : LectureModel
    @Transient
    lateinit var courseModel : CourseModel
    @Transient
    lateinit var assetModel : AssetModel
    @Transient
    lateinit var eventBus : EventBus

    override fun onRun() {
        // A missing row or a non-lecture type falls through to the promo lecture check below.
        val localLecture = lectureModel.loadSync(courseId, lectureId)
        if (localLecture != null && localLecture.isLecture) {
            if (localLecture.isNotEnrolled){
                // not enrolled: only the lecture's asset is refreshed
                processLectureAsset(localLecture)
                return
            }
            // A null response ends the job without saving or posting an event.
            val lecture = apiClient.getLecture(courseId, lectureId, false) ?: return
            lecture.courseId = courseId // lecture.course_id has not been set up to this point

            if (lecture.numSupplementaryAssets > 0) {
                // link the supplementary assets to their lecture
                val courseCompositeId = LectureCompositeId(lecture.courseId, lecture.uniqueId)
                // A failure here is only logged, so the lecture is still saved and the event still
                // posted.
                try {
                    val assetResponse = apiClient.getSupplementaryAssets(courseId, lectureId)
                    val apiAssets = assetResponse?.results
                    apiAssets?.let {
                        for (apiAsset in it) {
                            apiAsset.resourceLectureCompositeId = courseCompositeId
                        }
                        // Asset writes are serialized on the shared lock with the other jobs'
                        // saves.
                        synchronized(lock) {
                            assetModel.toCompositeSaver(apiAssets).commitAllowingStateLoss()
                        }
                    }
                } catch (e: Throwable) {
                    L.e(e)
                }
            }

            val l = lectureModel.saveWithNoValidate(lecture)
            eventBus.post(LectureUpdatedEvent(l))
        } else {
            // check if this is the promo lecture to load promotional vidoe
            val course = courseModel.loadSync(courseId)
            // A promoAssetId of -1 means the course has no promo asset, so nothing is loaded.
            if (course != null && course.promoLectureId.lectureId == lectureId && course.promoAssetId != -1L) {
                // it is a promo video lecture request for the course
                // check if it is not saved before
                var lecture = lectureModel.loadByUniqueIdSync(course.promoLectureId)
                if (lecture == null) {
                    // create a lecture if it has not been loaded before
                    lecture = Lecture.createPromoLecture(courseId, course.promoAssetId)
                    lectureModel.saveWithNoValidateSync(lecture)
                }
                processLectureAsset(lecture)
            }
        }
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

    private fun processLectureAsset(lecture: Lecture) {
        // A failed asset fetch throws out of onRun and goes to shouldReRunOnThrowable; only the
        // save is caught.
        val asset = apiClient.getAsset(lecture.assetId)
        try {
            synchronized(lock) {
                assetModel.toCompositeSaver(asset).commitAllowingStateLoss()
            }
        } catch (e: Throwable) {
            L.e(e)
        }

        eventBus.post(LectureUpdatedEvent(lecture))
    }
}
