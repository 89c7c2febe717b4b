package com.veltaren.android.cart.enrollment

import com.veltaren.android.dao.model.Course

interface ShareClickListener {
    /**
     * Reports a share tap with the whole course.
     */
    fun onShareClicked(course: Course) = shareCourse(course)

    /**
     * Shares the course (the enrolment screen's name for a share tap).
     */
    fun shareCourse(course: Course)
}
