package com.veltaren.android.cart

/**
 * Identifies which screen the cart host is showing; passed to setScreen along with a title.
 */
enum class ShoppingCartFragments { SHOPPING_CART, SHOPPING_SUCCESS }
