package com.veltaren.android.job

import com.birbit.android.jobqueue.RetryConstraint
import com.fasterxml.jackson.databind.ObjectMapper
import com.veltaren.android.client.UdemyPageEventsAPI
import com.veltaren.android.dao.model.SurveyEventLog
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.di.AppComponent

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * Runs only with network, in group "c" shared with SendSurveyResponseJob, so the two kinds of
 * survey job run one at a time in queue order.
 */
class SendSurveyEventJob(private val courseId: Long, private val event: SurveyEventLog) : UdemyBaseJob(true, "c", Priority.SYNC_LOW) {

    @Inject @Transient lateinit var udemyPageEventsAPIClient: UdemyPageEventsAPI.UdemyPageEventsAPIClient
    @Inject @Transient lateinit var courseModel: CourseModel
    @Inject @Transient lateinit var mapper: ObjectMapper

    @Throws(Throwable::class)
    override fun onRun() {
        val course = courseModel.getCourse(courseId)
        // If the course is not in the model, nothing is sent and the job still ends without error.
        if (course != null) {
            // Sums watched time over all lectures: a complete lecture counts its full asset
            // length, any other its start position. Example: 90,000 ms plus 150,000 ms gives
            // 240,000 ms, then /1000/60 gives 4 minutes; remainders are dropped.
            event.totalWatchedMinutes = (course.curriculum.filter { it.isTypeLecture }.fold(0L) { totalWatchedMillis, lecture ->
                val watchedMillis = if (lecture.isComplete) {
                    // A complete lecture with no asset adds nothing.
                    lecture.asset?.let { TimeUnit.SECONDS.toMillis((it.length ?: 0).toLong()) } ?: 0L
                } else {
                    TimeUnit.SECONDS.toMillis((lecture.startPosition ?: 0).toLong())
                }
                totalWatchedMillis + watchedMillis
            } / 1000 / 60).toInt()

            val json = event.let(mapper::writeValueAsString)
            udemyPageEventsAPIClient.sendSurveyEvent(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        throwable?.let { Timber.e(it) }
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
