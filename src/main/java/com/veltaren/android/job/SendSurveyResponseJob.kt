package com.veltaren.android.job

import com.birbit.android.jobqueue.RetryConstraint
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.client.helper.JsonUtil
import com.veltaren.android.dao.model.SurveyResponse
import com.veltaren.android.di.AppComponent
import com.veltaren.android.event.SurveyAnsweredEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Shares group "c" with SendSurveyEventJob, so survey posts are sent in order, one at a time, and
 * only with network.
 */
class SendSurveyResponseJob(private val courseId: Long, private val answer: SurveyResponse) : UdemyBaseJob(true, "c", Priority.SYNC_LOW) {
    @Inject @Transient lateinit var udemyAPI20Client: UdemyAPI20Client
    @Inject @Transient lateinit var eventBus: EventBus

    @Throws(Throwable::class)
    override fun onRun() {
        udemyAPI20Client.postSurveyResponse(
                courseId,
                JsonUtil.convertToMap(answer))
        // Posted only after postSurveyResponse returns without throwing, so listeners learn of an
        // answer only once it has been sent.
        eventBus.post(SurveyAnsweredEvent(answer.questionId, answer.answerOptionId))
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        throwable?.let { Timber.e(it) }
    }

    /**
     * Every failure is retried; a retry posts the answer again.
     */
    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int) = RetryConstraint.RETRY

    override fun onAdded() = Unit

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }
}
