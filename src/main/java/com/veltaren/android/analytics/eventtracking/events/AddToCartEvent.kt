package com.veltaren.android.analytics.eventtracking.events

import com.veltaren.android.shoppingcart.Buyable
import com.veltaren.eventtracking.ClientEvent

/**
 * The private constructor means instances come only from code in the companion, which is empty
 * here.
 */
class AddToCartEvent private constructor(
    val buyable: Buyable
) : ClientEvent() {
    companion object
}
