package com.veltaren.android.client

import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.dao.model.SurveyContainer
import com.veltaren.android.dao.model.SurveyEventLog
import com.veltaren.android.dao.model.SurveyResponse
import com.veltaren.android.extensions.defaultSchedulers
import com.veltaren.android.extensions.retryWithBackoff
import com.veltaren.android.job.JobExecuter
import com.veltaren.android.job.SendSurveyEventJob
import com.veltaren.android.job.SendSurveyResponseJob
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SurveyDataManager @Inject constructor(private val jobExecuter: JobExecuter, private val client: UdemyAPI20Client) {

    /**
     * Retries are applied after the schedulers, so a retried request runs with the same threading.
     */
    fun getSurveyQuestions(courseId: Long): Single<SurveyContainer> = client.getSurveyQuestionsRx(courseId).defaultSchedulers().retryWithBackoff()

    fun sendSurveyResponse(courseId: Long, answer: SurveyResponse) {
        // Responses go through the job executer instead of a direct call, so sending is left to
        // the queued job.
        jobExecuter.addJob(SendSurveyResponseJob(courseId, answer))
    }

    fun sendSurveyEvent(courseId: Long, event: SurveyEventLog) {
        jobExecuter.addJob(SendSurveyEventJob(courseId, event))
    }
}
