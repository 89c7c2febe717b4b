package com.veltaren.android.cart

/**
 * The cart screen's name for the view model that keeps its last shown session across configuration changes.
 */
typealias ShoppingCartSessionViewModel = ShoppingCartFragmentViewModel
