package com.veltaren.android.cart

import androidx.lifecycle.ViewModel
import com.veltaren.android.dao.model.Course
import com.veltaren.android.discover.DiscoveryCourses

/**
 * Plain holder kept across configuration changes; both fields start empty and are set by the
 * screen.
 */
class ShoppingCartEnrollmentFragmentViewModel(
    var discoveryCourses: List<DiscoveryCourses> = emptyList(),
    var course: Course? = null
) : ViewModel()
