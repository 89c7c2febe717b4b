package com.veltaren.android.cart

import com.veltaren.android.R
import timber.log.Timber

/**
 * On error, shows a message to the user.
 */
class RemoveErrorHandler(private val model: ShoppingCartSeeAllViewModel) :
    (Throwable) -> Unit {
    /**
     * The exception is logged before the removal error is shown.
     */
    override operator fun invoke(e: Throwable) {
        Timber.e(e)
        ShoppingCartSeeAllViewModel.showMessage(model, R.string.remove_from_cart_error)
    }
}
