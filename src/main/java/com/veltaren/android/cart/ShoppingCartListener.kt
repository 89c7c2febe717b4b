package com.veltaren.android.cart

import com.veltaren.android.dao.model.Course

interface ShoppingCartListener {
    fun showFragment(modalType: ShoppingCartFragments, position: Int) {
        setFragmentAndTitle(modalType, position)
    }

    fun onCourseSelected(course: Course) {
        checkoutCourse(course)
    }

    fun onLoadingChanged(loading: Boolean) {
        setLoading(loading)
    }

    /**
     * Receives the ids of all courses removed in one action.
     */
    fun onCoursesRemoved(removedCourses: Array<Long>) {
    }

    fun isCartEmpty(): Boolean = false

    // The cart host's members as the cart activity and its screens name them.

    /**
     * Shows the screen that confirms the enrolment in [courseIds].
     */
    fun showEnrollmentSuccess(courseIds: Array<Long>)

    /**
     * Whether a course was bought since the cart was last loaded (the cart then loads again).
     */
    fun isCoursePurchased(): Boolean

    fun setPurchasedCourse(purchasedCourse: Boolean)

    /**
     * Starts the store's checkout of [course].
     */
    fun startGooglePayCheckout(course: Course)

    fun setLoading(loading: Boolean)

    /**
     * The host shows [shoppingCartFragment] now, with [title] (a string resource) as its title.
     */
    fun setFragmentAndTitle(shoppingCartFragment: ShoppingCartFragments, title: Int)

    fun setScreen(shoppingCartFragment: ShoppingCartFragments, title: Int) {
        setFragmentAndTitle(shoppingCartFragment, title)
    }

    fun onFragmentChanged(shoppingCartFragment: ShoppingCartFragments, title: Int) {
        setFragmentAndTitle(shoppingCartFragment, title)
    }

    /**
     * The courses [courseIds] of the cart are enrolled: the host confirms it.
     */
    fun onCoursesEnrolled(courseIds: Array<Long>) {
        showEnrollmentSuccess(courseIds)
    }

    fun checkoutCourse(course: Course) {
        startGooglePayCheckout(course)
    }

    /**
     * Whether the cart should load again when it shows (after a purchase).
     */
    fun shouldRefresh(): Boolean = isCoursePurchased()

    fun setRefreshEnabled(enabled: Boolean) {
        setPurchasedCourse(enabled)
    }
}
