package com.veltaren.android.data.model.shopping

/**
 * The lists of a shopping session a course can be in, with the name the API gives each list.
 */
enum class ShoppingBucketType(val apiName: String) {
    CART("cart"),
    /**
     * The API name differs from the constant's name, so map by apiName, not name().
     */
    SAVED("saved-for-later"),
    WISHLIST("wishlist");

    companion object {
        @JvmStatic
        fun fromApiName(name: String): ShoppingBucketType? = values().firstOrNull { it.apiName == name }
    }
}
