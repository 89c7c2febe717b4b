package com.veltaren.android.payment.pricing

/**
 * Marks a screen's view model that is told when a course price is shown (the price rows of its
 * list reach it through this type).
 */
interface OnPriceViewedListener
