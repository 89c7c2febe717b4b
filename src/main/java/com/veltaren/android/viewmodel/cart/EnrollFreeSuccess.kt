package com.veltaren.android.viewmodel.cart

import com.veltaren.android.R
import com.veltaren.android.dao.model.Course

/**
 * Success callback for free enrollment: posts only the enrolled event with the course id and
 * leaves the session untouched.
 */
internal class EnrollFreeSuccess(private val viewModel: ShoppingCartViewModel, private val courseId: Long) : Function1<Course, Unit> {
    override fun invoke(p1: Course) {
        SuccessEvent(R.string.enrolled, courseId).run(viewModel.eventBus::post)
    }
}
