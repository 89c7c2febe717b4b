package com.veltaren.android.analytics.eventtracking.eventsV2.checkout

import com.veltaren.android.shoppingcart.Buyable
import com.veltaren.eventtracking.ClientEvent

/**
 * The constructor is private and uiRegion holds a UiRegion.value string, so only the listed
 * regions can be sent.
 */
class BuyablesAddedToCart private constructor(val buyables: List<Buyable>, val uiRegion: String) : ClientEvent() {
    enum class UiRegion(val value: String) {
        CLP_ADD_TO_CART("CLP Add to Cart"),
        CLP_BUY_NOW("CLP Buy Now"),
        QUICKBOX("QuickBox")
    }

    companion object
}
