package com.veltaren.android.cart

import com.veltaren.android.analytics.eventtracking.events.Buyable
import com.veltaren.eventtracking.nodes.ClientEvent

/**
 * The constructor is private, so instances can only be made from inside this class or its
 * companion object.
 */
class AddToCartEvent private constructor(val buyables: List<Buyable>) : ClientEvent() {

    companion object
}
