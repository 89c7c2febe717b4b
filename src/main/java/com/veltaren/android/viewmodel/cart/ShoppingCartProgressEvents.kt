package com.veltaren.android.viewmodel.cart

import androidx.annotation.StringRes

/**
 * A request on a shopping list started: the screen shows a progress dialog with [messageRes].
 */
class ShowProgressEvent(@StringRes val messageRes: Int) : ShoppingCartEvent() {
    /**
     * Same value as messageRes under a second name; the other two progress events do the same.
     */
    val messageId: Int
        get() = messageRes
}

/**
 * A request on a shopping list ended without success: the progress dialog goes, [messageRes] says why.
 */
class HideProgressEvent(@StringRes val messageRes: Int) : ShoppingCartEvent() {
    val messageId: Int
        get() = messageRes
}

/**
 * A request on a shopping list succeeded for [courseId]: the progress dialog goes and [messageRes] is shown.
 */
class ShowSuccessEvent(@StringRes val messageRes: Int, val courseId: Long) : ShoppingCartEvent() {
    val messageId: Int
        get() = messageRes
}

/**
 * The shown shopping list has no items left.
 */
object CartEmptyEvent : ShoppingCartEvent()
