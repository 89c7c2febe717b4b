package com.veltaren.android.cart

import com.veltaren.android.R
import timber.log.Timber

/**
 * On error, shows a message to the user.
 */
class EnrollErrorHandler(private val model: ShoppingCartSeeAllViewModel) :
    (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        // The exception is logged before the message is shown.
        Timber.e(e)
        ShoppingCartSeeAllViewModel.showMessage(model, R.string.remove_from_cart_error)
    }
}
