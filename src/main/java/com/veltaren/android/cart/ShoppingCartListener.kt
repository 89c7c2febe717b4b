package com.veltaren.android.cart

import com.veltaren.android.dao.model.Course

interface ShoppingCartListener {
    fun showFragment(modalType: ShoppingCartFragments, position: Int)
    fun onCourseSelected(course: Course)
    fun onLoadingChanged(loading: Boolean)
    /**
     * Receives the ids of all courses removed in one action.
     */
    fun onCoursesRemoved(removedCourses: Array<Long>)
    fun isCartEmpty(): Boolean
}
