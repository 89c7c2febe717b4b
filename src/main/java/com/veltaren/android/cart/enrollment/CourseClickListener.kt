package com.veltaren.android.cart.enrollment

import android.view.View
import com.veltaren.android.dao.model.Course

/**
 * One listener class serves both buttons; type selects the action and must be TYPE_SHARE or
 * TYPE_GET_STARTED, anything else throws on click.
 */
class CourseClickListener(private val type: Int,
                          private val position: Int,
                          private val course: Course,
                          private val controller: EnrollmentRvController) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            TYPE_SHARE -> {
                // A click does nothing while no share listener is set on the controller.
                controller.shareClickListener?.shareCourse(course)
            }
            TYPE_GET_STARTED -> {
                controller.getStartedClickListener.onGetStarted(course.id)
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        const val TYPE_SHARE = 0
        const val TYPE_GET_STARTED = 1
    }

}
