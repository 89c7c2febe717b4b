package com.veltaren.android.job

import com.birbit.android.jobqueue.RetryConstraint
import com.veltaren.android.analytics.CourseAnalytics
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.di.AppComponent
import com.veltaren.android.service.IDownloadManager
import javax.inject.Inject

class UnenrollCourseJob(
    private val courseId: Long
) : UdemyBaseJob(true, Priority.USER_FACING) {

    @Inject lateinit var apiClient: UdemyAPI20Client
    @Inject lateinit var courseAnalytics: CourseAnalytics
    @Inject lateinit var downloadManager: IDownloadManager
    @Inject lateinit var courseModel: CourseModel

    override fun onAdded() {
        val course = courseModel.getCourse(courseId)
        if (course != null) {
            // Clears local user data as soon as the job is queued, so the UI drops the course
            // before the network call runs; an unknown course id is skipped.
            courseModel.clearUserDataSync(course.id)
        }
    }

    override fun onCancel(reason: Int, throwable: Throwable?) {
        courseAnalytics.trackEvent("Unenroll failed", "")
    }

    override fun onRun() {
        // If this call throws, nothing below runs: no success event, no download deletion.
        apiClient.unenrollCourse(courseId)
        courseAnalytics.trackEvent("Unenroll success", "")
        val course = courseModel.getCourse(courseId)
        if (course != null) {
            // Only downloaded lecture items are removed; items without an asset are skipped.
            course.curriculum
                .filter { it.isTypeLecture && it.isDownloaded() }
                .forEach { it.asset?.let(downloadManager::removeAsset) }
            // Cleared again after the server confirms, removing anything written since the job was
            // added.
            courseModel.clearUserDataSync(course.id)
        }
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int) = RetryConstraint.CANCEL

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

}
