package com.veltaren.android.shoppingcart

/**
 * The type defaults to "course" when none is given.
 */
data class Buyable(
    val id: Long,
    val trackingId: String,
    val type: String = "course"
)
