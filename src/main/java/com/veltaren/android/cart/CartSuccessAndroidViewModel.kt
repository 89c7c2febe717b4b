package com.veltaren.android.cart

import androidx.lifecycle.ViewModel
import com.veltaren.android.dao.model.Course
import com.veltaren.android.discover.DiscoveryCourses

/**
 * What the success screen keeps across a configuration change: the added course and the
 * recommendation rows loaded for it.
 */
class CartSuccessAndroidViewModel : ViewModel() {
    /**
     * Null until the screen stores the added course.
     */
    var course: Course? = null
    /**
     * Starts empty, so no rows show before the recommendations load.
     */
    var items: List<DiscoveryCourses> = emptyList()
}
