package com.veltaren.android.job

import com.birbit.android.jobqueue.RetryConstraint
import com.veltaren.android.analytics.CourseAnalytics
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.data.dao.CourseModel
import com.veltaren.android.data.extensions.asset
import com.veltaren.android.data.extensions.lectures
import com.veltaren.android.di.AppComponent
import com.veltaren.android.downloads.IDownloadManager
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
        courseAnalytics.logEvent("Unenroll failed", "")
    }

    override fun onRun() {
        // If this call throws, nothing below runs: no success event, no download deletion.
        apiClient.unenrollCourse(courseId)
        courseAnalytics.logEvent("Unenroll success", "")
        val course = courseModel.getCourse(courseId)
        if (course != null) {
            // Only downloaded lecture items are removed; items without an asset are skipped.
            course.lectures()
                .filter { it.isLecture && it.isDownloaded }
                .forEach { it.asset()?.let(downloadManager::deleteDownload) }
            // Cleared again after the server confirms, removing anything written since the job was
            // added.
            courseModel.clearUserDataSync(course.id)
        }
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int) = RetryConstraint.c

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

}
