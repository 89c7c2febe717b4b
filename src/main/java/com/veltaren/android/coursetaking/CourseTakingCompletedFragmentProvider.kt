package com.veltaren.android.coursetaking

import com.veltaren.android.dao.model.Course
import com.veltaren.android.view.coursetaking.lecture.CourseCompletedLectureFragment

/**
 * An interface for projects to provide the fragment for showing info when a course has been completed.
 */
interface CourseTakingCompletedFragmentProvider {
    /**
     * Create a [CourseCompletedLectureFragment] to be displayed when a course has been completed.
     */
    fun createCompletedLectureFragment(
        course: Course,
        toCertificate: Boolean,
        testPrepDiagnosticPracticeTestAttempt: Boolean
    ): CourseCompletedLectureFragment

    /**
     * The function to be called when a lecture has been finished.
     */
    fun onLectureCompleted()

    /**
     * The function to be called when the course completed screen has been dismissed.
     */
    fun onCourseCompletedDismissed()
}
