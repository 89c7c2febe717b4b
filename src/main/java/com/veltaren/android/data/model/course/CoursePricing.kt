package com.veltaren.android.data.model.course

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The prices the server gives one course in the user's currency: what it sells at now ([purchasePrice]) and its
 * list price ([originalPrice]), the store skus of both, and, for a course the app can't sell, why.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CoursePricing(
    val purchasePrice: Price? = null,
    val originalPrice: Price? = null,
    val purchasePriceSku: String? = null,
    val originalPriceSku: String? = null,
    val eligibilityReason: String? = null
) {
    /**
     * An amount in a currency, with the server's text of it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Price(
        val amount: Double = 0.0,
        val currency: String? = null,
        val priceString: String? = null
    )
}
