package com.veltaren.android.cart.enrollment

import androidx.lifecycle.ViewModel
import com.veltaren.android.dao.model.Course
import com.veltaren.android.discover.DiscoveryCourses

class ShoppingCartEnrollmentFragmentViewModel(
    var discoveryCourses: List<DiscoveryCourses>? = null,
    var courses: List<Course>? = null
) : ViewModel() {
    /**
     * True only when both lists are set and both are non-empty.
     */
    fun isPopulated(): Boolean =
        discoveryCourses != null && discoveryCourses?.isEmpty() != true && courses != null && courses?.isEmpty() != true

    /**
     * The enrolment screen's name for [discoveryCourses].
     */
    var items: List<DiscoveryCourses>?
        get() = discoveryCourses
        set(value) {
            discoveryCourses = value
        }
}
