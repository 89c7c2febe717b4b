package com.veltaren.android.data.model

/**
 * The user's shopping session: the courses in the cart, saved for later and on the wishlist.
 */
data class ShoppingSession(
    val cart: List<ShoppingItem>,
    val saved: List<ShoppingItem>,
    val wishlist: List<ShoppingItem>
) {
    /**
     * One shared instance; its lists are read-only, so it cannot be changed in place.
     */
    companion object {
        /**
         * The session of a user who can't shop (anonymous): every list empty.
         */
        @JvmField
        val EMPTY = ShoppingSession(emptyList(), emptyList(), emptyList())
    }
}
