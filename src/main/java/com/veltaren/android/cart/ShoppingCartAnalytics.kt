package com.veltaren.android.cart

import com.veltaren.android.analytics.AbstractAnalytics
import com.veltaren.android.analytics.dispatcher.FirebaseDispatcher
import javax.inject.Inject

class ShoppingCartAnalytics @Inject constructor(dispatcher: FirebaseDispatcher) :
    AbstractAnalytics(dispatcher) {

    /**
     * Appended to every event name below, so changing it renames all of these events in the
     * dashboards.
     */
    private val tag = "nsync"

    fun trackClpAddToCart() {
        // Each method logs one fixed string with no parameters; the event name is the whole
        // payload.
        logEvent("clicked CLP add to cart. $tag")
    }

    fun trackGPayClick() {
        logEvent("clicked GPay button. $tag")
    }

    fun trackSaveForLater() {
        logEvent("clicked save for later. $tag")
    }

    fun trackAddToCart() {
        logEvent("clicked add to cart. $tag")
    }

    fun trackRemoveFromWishlist() {
        logEvent("clicked remove from wishlist. $tag")
    }

    fun trackRemoveFromSaveForLater() {
        logEvent("clicked remove from save for later. $tag")
    }

    fun trackRemoveFromCart() {
        logEvent("clicked remove from cart. $tag")
    }

    // The names the cart screens log under: an event text the screen writes, ending in this log's tag.

    /**
     * The tag the cart screens end their event texts with (as in "clicked add to cart. nsync").
     */
    val screenName: String
        get() = tag

    val trackingInfo: String
        get() = tag

    val label: String
        get() = tag

    fun log(event: String) {
        logEvent(event)
    }

    fun trackEvent(event: String) {
        logEvent(event)
    }
}
