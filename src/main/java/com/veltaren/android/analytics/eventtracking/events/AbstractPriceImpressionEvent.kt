package com.veltaren.android.analytics.eventtracking.events

import com.google.gson.annotations.SerializedName
import com.veltaren.eventtracking.ClientEvent

/**
 * Base for price impression events; purchasePrice is written to JSON under the name
 * "discountPrice" because of the SerializedName annotation.
 */
abstract class AbstractPriceImpressionEvent(
    val buyableType: String?,
    val priceType: String,
    @SerializedName("discountPrice")  val purchasePrice: String,
    val listPrice: String,
    val displayedPrice: String
) : ClientEvent() {

    /**
     * Final so that every subclass reports the same event type, "PriceImpressionEvent".
     */
    final override val eventType: String
        get() = "PriceImpressionEvent"

    override fun toString(): String {
        return "AbstractPriceImpressionEvent(buyableType='$buyableType', priceType='$priceType', " +
            "purchasePrice=$purchasePrice, listPrice=$listPrice, displayedPrice='$displayedPrice', " +
            "type='$eventType')"
    }
}
