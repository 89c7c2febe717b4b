package com.veltaren.android.viewmodel.cart

/*
 * The names the cart's view model posts its results under; they are the events the cart screens show.
 */

/**
 * A request on the cart started: the screen shows progress with the message.
 */
typealias ProgressEvent = ShowProgressEvent

/**
 * A request on the cart for a course succeeded: the screen shows the message.
 */
typealias SuccessEvent = ShowSuccessEvent

/**
 * A request on the cart failed: the screen hides the progress and shows the message.
 */
typealias ErrorEvent = HideProgressEvent

/**
 * A course's sale ended while it was in the cart: the screen says so.
 */
typealias SaleExpiredEvent = ShowSaleExpiredEvent
