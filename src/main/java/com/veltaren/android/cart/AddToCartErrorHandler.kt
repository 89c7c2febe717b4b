package com.veltaren.android.cart

import com.veltaren.android.R
import timber.log.Timber

/**
 * On error, shows a message to the user.
 */
class AddToCartErrorHandler(private val model: ShoppingCartSeeAllViewModel) :
    (Throwable) -> Unit {
    /**
     * Shows the error message before the exception is logged.
     */
    override operator fun invoke(e: Throwable) {
        ShoppingCartSeeAllViewModel.showMessage(model, R.string.add_to_cart_error)
        Timber.e(e)
    }
}
