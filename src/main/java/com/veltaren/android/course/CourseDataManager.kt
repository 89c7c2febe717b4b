package com.veltaren.android.course

import com.veltaren.android.dao.CourseModel
import com.veltaren.android.dao.model.Course
import javax.inject.Inject

/**
 * Keeps the local copy of courses the user enrolled in: an enrolment the server answered with
 * is saved as one of the user's courses.
 */
class CourseDataManager @Inject constructor(private val courseModel: CourseModel) {

    fun saveEnrolledCourse(course: Course) {
        // Setting the flag before saving stores the course among the user's own courses.
        course.setIsUserSubscribed(true)
        courseModel.saveMyCourse(course)
    }

    /**
     * A course the server already has the user enrolled in: marked subscribed and saved as one
     * of the user's courses.
     */
    fun updateEnrolledCourse(course: Course) {
        course.setIsUserSubscribed(true)
        courseModel.saveMyCourse(course)
    }
}
