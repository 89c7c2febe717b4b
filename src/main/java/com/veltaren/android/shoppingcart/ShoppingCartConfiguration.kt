package com.veltaren.android.shoppingcart

/** Contains details related to configuring the shopping cart.
 */
interface ShoppingCartConfiguration {

    /**
     * Callers use this to decide whether cart features are shown.
     */
    fun isShoppingCartEnabled(): Boolean
}
