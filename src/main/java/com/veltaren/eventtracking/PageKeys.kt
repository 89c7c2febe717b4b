package com.veltaren.eventtracking

/**
 * Keys of the pages whose views are tracked.
 */
enum class PageKeys(val key: String) {
    Cart("cart"),
    ShoppingCartSuccess("shopping_cart_success"),
    ReportAbuse("report_abuse");

    companion object {
        /**
         * The same text as ShoppingCartSuccess.key, as a constant usable where a compile-time
         * value is needed.
         */
        const val SHOPPING_CART_SUCCESS = "shopping_cart_success"
    }
}
