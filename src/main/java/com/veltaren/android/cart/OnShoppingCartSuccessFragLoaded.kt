package com.veltaren.android.cart

import com.veltaren.android.dao.model.Course

interface OnShoppingCartSuccessFragLoaded {
    /**
     * May be null, so implementers must cope with a success screen that has no course.
     */
    val course: Course?
    fun onLoaded()

    /**
     * The course the success screen shows (the one just added).
     */
    val loadedCourse: Course?
        get() = course

    /**
     * The success screen is done (continue tapped or swiped away): the host closes it.
     */
    fun onFragmentDone()
}
