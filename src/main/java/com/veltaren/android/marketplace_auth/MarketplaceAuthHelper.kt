package com.veltaren.android.marketplace_auth

import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.dao.model.CoursePriceInfo
import com.veltaren.android.viewmodel.cart.ShoppingCartViewModel
import timber.log.Timber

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
        // Only purchasable prices are reported; any other state sends nothing.
        if (priceInfo.isPurchasable) {
            AmplitudeAnalytics.trackPriceViewed(objectId, priceInfo.priceValue, priceInfo.currencyCode, trackingId)
        }
    }

    /**
     * Enrols through [source] (the cart's view model) in the course [courseId] at the shown [priceInfo]: a free
     * course or one the user's subscription holds is enrolled at once; a course with a price is bought through
     * the screen's checkout, not here, and a coupon only applies there.
     */
    @JvmStatic
    fun enrollWithPrice(source: ShoppingCartViewModel, courseId: Long, priceInfo: CoursePriceInfo, couponCode: String?) {
        // Only free or subscribable courses are enrolled here; every other case just logs, and the
        // coupon is logged, not applied.
        if (priceInfo.isFree || priceInfo.isSubscribable) {
            source.enrollInFreeOrSubscriptionCourse(courseId)
        } else {
            // A null coupon prints as "null".
            Timber.i("Course %d has a price (%s): its enrolment goes through the checkout", courseId, couponCode)
        }
    }
}
