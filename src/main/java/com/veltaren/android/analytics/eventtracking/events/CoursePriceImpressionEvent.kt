package com.veltaren.android.analytics.eventtracking.events

import com.google.gson.annotations.SerializedName

/**
 * Course price impression event.
 */
class CoursePriceImpressionEvent(
    @SerializedName("buyableId") val courseId: Long,
    val buyableTrackingId: String?,
    val priceServeTrackingId: String?,
    purchasePrice: String,
    @SerializedName("skuDiscountPrice") val purchasePriceSku: String?,
    listPrice: String,
    @SerializedName("skuListPrice")val listPriceSku: String?,
    val currency: String?,
    displayedPrice: String)  : AbstractPriceImpressionEvent(
    "course",
    "buyable_price",
    purchasePrice,
    listPrice,
    displayedPrice
) {
    /**
     * Courses always report buyableType "course" and priceType "buyable_price"; courseId is
     * serialized as "buyableId" and the SKU prices as "skuDiscountPrice" and "skuListPrice".
     */
    override fun toString(): String {
        return "CoursePriceImpressionEvent(courseId='$courseId', buyableType='$buyableType', priceType='$priceType', " +
            "purchasePrice=$purchasePrice, listPrice=$listPrice, displayedPrice='$displayedPrice', " +
            "type='$eventType', buyableTrackingId='$buyableTrackingId', priceServeTrackingId=$priceServeTrackingId, " +
            "purchasePriceSku=$purchasePriceSku, listPriceSku=$listPriceSku)"
    }
}
