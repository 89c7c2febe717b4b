package com.veltaren.android.viewmodel.cart

import com.veltaren.android.R
import timber.log.Timber

/**
 * Failure callback for adding to cart: the error event is posted, then the throwable is logged.
 */
internal class AddToCartError(private val viewModel: ShoppingCartViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.postError(R.string.add_to_cart_error)
        Timber.e(p1)
    }

}
