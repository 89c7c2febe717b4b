package com.veltaren.android.graphql

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys differ from property names: pricePlanId maps to planPriceId and pricePlanIds maps to
 * planPriceIds. Renaming a property leaves its JSON key unchanged.
 */
@JsonAutoDetect
data class SubscriptionPlan(
    @JsonProperty("pricePlanId")
    val planPriceId: String,
    @JsonProperty("pricePlanIds")
    val planPriceIds: List<Long>,
    @JsonProperty("productType")
    val productType: String,
    @JsonProperty("ctaType")
    val ctaType: String,
    @JsonProperty("urlLearnMore")
    val urlLearnMore: String,
    @JsonProperty("urlExpressCheckout")
    val urlExpressCheckout: String,
    @JsonProperty("price")
    val price: Price)
