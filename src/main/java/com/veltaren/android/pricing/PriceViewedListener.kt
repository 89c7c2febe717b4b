package com.veltaren.android.pricing

import com.veltaren.android.dao.model.CoursePriceInfo

/**
 * Told when a course's price has been shown on a row (the cart's rows and their price views call it), so the
 * price impression can be tracked.
 */
interface PriceViewedListener {
    fun onPriceViewed(objectId: Long, priceInfo: CoursePriceInfo, trackingId: String?)
}
