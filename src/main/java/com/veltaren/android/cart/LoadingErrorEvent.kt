package com.veltaren.android.cart

/**
 * A single shared instance, so every loading failure is the same object and carries no detail.
 */
object LoadingErrorEvent : FeaturedEvent()
