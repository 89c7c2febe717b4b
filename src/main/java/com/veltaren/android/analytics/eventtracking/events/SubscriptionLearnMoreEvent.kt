package com.veltaren.android.analytics.eventtracking.events

import com.veltaren.eventtracking.ClientEvent

/**
 * Same plan fields as the CTA click event, minus ctaType, for learn-more interactions.
 */
class SubscriptionLearnMoreEvent(
    val planPriceId: String,
    val planPriceIds: List<Long>,
    val planType: String,
    val uiRegion: String
) : ClientEvent()
