package com.veltaren.android.cart.enrollment

interface GetStartedClickListener {
    /**
     * Reports a tap on get started for the given course id.
     */
    fun onGetStartedClicked(courseId: Long)

    /**
     * The course cards' name for a tap on get started.
     */
    fun onGetStarted(courseId: Long) = onGetStartedClicked(courseId)
}
