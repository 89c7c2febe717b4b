package com.veltaren.android.marketplace_auth

import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.dao.model.CoursePriceInfo

/**
 * Marketplace helpers the shopping screens share.
 */
object MarketplaceAuthHelper {

    /**
     * Reports that [source] showed the price [priceInfo] of the course [objectId]; free and
     * enrolled states carry no price and are not reported.
     */
    @JvmStatic
    fun trackPriceViewed(source: Any, objectId: Long, priceInfo: CoursePriceInfo, trackingId: String?) {
        if (priceInfo.isPurchasable) {
            AmplitudeAnalytics.trackPriceViewed(objectId, priceInfo.priceValue, priceInfo.currencyCode, trackingId)
        }
    }
}
