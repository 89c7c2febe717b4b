package com.veltaren.android.job

import com.birbit.android.jobqueue.RetryConstraint
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.di.AppComponent
import com.veltaren.android.event.CourseUpdatedEvent
import org.greenrobot.eventbus.EventBus

/**
 * No group is given, so these jobs can run alongside one another.
 */
class GetMyCourseJob(var courseId: Long) : UdemyBaseJob(true, Priority.USER_FACING) {

    @Transient
    lateinit var apiClient: UdemyAPI20Client
    @Transient
    lateinit var eventBus: EventBus
    @Transient
    lateinit var courseModel: CourseModel

    override fun onAdded() {

    }

    override fun onRun() {
        apiClient.getSubscribedCourse(courseId)?.let {
            eventBus.post(CourseUpdatedEvent(it, true))
        }
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        // No retry is attempted after any error, unlike the other jobs here, which retry when
        // isRetryable allows it.
        return RetryConstraint.CANCEL
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {

    }

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

}
