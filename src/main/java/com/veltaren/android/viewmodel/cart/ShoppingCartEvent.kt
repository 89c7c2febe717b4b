package com.veltaren.android.viewmodel.cart

/**
 * Events posted by ShoppingCartViewModel to interested listeners, so they can react to the
 * kind of result.
 */
sealed class ShoppingCartEvent
