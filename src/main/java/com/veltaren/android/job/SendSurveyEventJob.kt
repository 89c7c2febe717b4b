package com.veltaren.android.job

import com.birbit.android.jobqueue.RetryConstraint
import com.fasterxml.jackson.databind.ObjectMapper
import com.veltaren.android.client.PageEventsApi
import com.veltaren.android.core.context.ContextUtils
import com.veltaren.android.dao.model.SurveyEventLog
import com.veltaren.android.data.dao.CourseModel
import com.veltaren.android.di.AppComponent
import com.veltaren.android.extensions.allLectures
import com.veltaren.android.extensions.getAsset

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * Runs only with network, in group "c" shared with SendSurveyResponseJob, so the two kinds of
 * survey job run one at a time in queue order.
 */
class SendSurveyEventJob(private val courseId: Long, private val event: SurveyEventLog) : UdemyBaseJob(requiresNetwork = true, groupId = "c", priority = Priority.SYNC_LOW) {

    @Inject lateinit var udemyPageEventsAPIClient: PageEventsApi.UdemyPageEventsAPIClient
    @Inject lateinit var courseModel: CourseModel
    @Inject lateinit var mapper: ObjectMapper

    @Throws(Throwable::class)
    override fun onRun() {
        val course = courseModel[courseId]
        // If the course is not in the model, nothing is sent and the job still ends without error.
        if (course != null) {
            // Sums watched time over all lectures: a complete lecture counts its full asset
            // length, any other its start position. Example: 90,000 ms plus 150,000 ms gives
            // 240,000 ms, then /1000/60 gives 4 minutes; remainders are dropped.
            event.totalWatchedMinutes = (course.allLectures.fold(0L) { totalWatchedMillis, lecture ->
                val watchedMillis = if (lecture.isComplete) {
                    // A complete lecture with no asset adds nothing.
                    lecture.getAsset()?.let { ContextUtils.toMillis(it.length) } ?: 0L
                } else {
                    lecture.getStartPositionMillis()
                }
                totalWatchedMillis + watchedMillis
            } / 1000 / 60).toInt()

            val json = event.let(mapper::writeValueAsString)
            udemyPageEventsAPIClient.sendSurveyEvent(json.toString().toRequestBody(MediaType.b("application/json; charset=utf-8")))
        }
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        throwable?.let { Timber.d.c(it) }
    }

    /**
     * Every failure is retried, so the job ends only on success or when the queue cancels it.
     */
    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int) = RetryConstraint.RETRY

    override fun onAdded() = Unit

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }
}
