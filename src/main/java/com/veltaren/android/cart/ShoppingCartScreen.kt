package com.veltaren.android.cart

/**
 * A screen of the cart activity that shows the cart's courses: the activity tells it what was bought.
 */
interface ShoppingCartScreen {
    /**
     * The purchase of [courseId] went through: the screen enrols the cart's courses it covers.
     */
    fun enrollItemsInCart(courseId: Long)

    /**
     * Hands the cart's current lists and listeners to the screen's list; [restored] is true once the screen
     * holds a loaded or restored session.
     */
    fun updateRvController(restored: Boolean)
}
