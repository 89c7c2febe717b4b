package com.veltaren.android.cart

import com.veltaren.android.dao.model.Course

interface OnShoppingCartSuccessFragLoaded {
    /**
     * May be null, so implementers must cope with a success screen that has no course.
     */
    val course: Course?
    fun onLoaded()
}
