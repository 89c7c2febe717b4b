package com.veltaren.android.payment

import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.dao.model.Course
import com.veltaren.android.event.CourseEnrollCompleteEvent
import com.veltaren.android.rx.RxSchedulers
import org.greenrobot.eventbus.EventBus
import io.reactivex.Single
import javax.inject.Inject

/**
 * Enrols the user in a course that needs no purchase (a free course, or one the user's
 * subscription holds), stores it among the user's courses and tells the app, like the enrol job.
 */
class DirectCourseEnrollmentManager @Inject constructor(
    private val apiClient: UdemyAPI20.UdemyAPI20Client,
    private val courseModel: CourseModel,
    private val eventBus: EventBus,
) {

    /**
     * Enrols in [courseId] on the io scheduler; answers the enrolled course as the server returns it.
     */
    fun enroll(courseId: Long): Single<Course> {
        // Nothing runs until subscribed, and each subscription enrols again.
        return Single.fromCallable {
            val course = apiClient.enrollFreeCourse(courseId)
            courseModel.saveMyCourse(course)
            // Posted only after the course is saved, so listeners find it among the user's
            // courses.
            eventBus.post(CourseEnrollCompleteEvent(courseId, true))
            course
        }.doOnError {
            // Posts the failure for an error in the enrolment or the save; the error still reaches
            // the subscriber.
            eventBus.post(CourseEnrollCompleteEvent(courseId, false))
        }.subscribeOn(RxSchedulers.io())
    }
}
