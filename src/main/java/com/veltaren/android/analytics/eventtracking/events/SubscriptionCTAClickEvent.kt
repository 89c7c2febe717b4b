package com.veltaren.android.analytics.eventtracking.events

import com.veltaren.eventtracking.ClientEvent

/**
 * Carries both a single plan price id as text and the full list of plan price ids as numbers.
 */
class SubscriptionCTAClickEvent(
    val planPriceId: String,
    val planPriceIds: List<Long>,
    val planType: String,
    val ctaType: String,
    val uiRegion: String
) : ClientEvent()
