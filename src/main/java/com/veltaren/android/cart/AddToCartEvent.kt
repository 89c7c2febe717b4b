package com.veltaren.android.cart

import com.veltaren.android.shoppingcart.Buyable
import com.veltaren.eventtracking.ClientEvent

/**
 * The constructor is private, so instances can only be made from inside this class or its
 * companion object.
 */
class AddToCartEvent private constructor(val buyables: List<Buyable>) : ClientEvent() {

    companion object
}
