package com.veltaren.android.cart

/**
 * Host for starting checkout of one course by its id.
 */
interface ShoppingCheckoutFragment {

    fun onCheckoutRequested(course_id: Long)
}
