package com.veltaren.android.viewmodel.cart

import com.veltaren.android.R
import timber.log.Timber

/**
 * Failure callback for free enrollment: logs the throwable, then posts the error event using the
 * remove_from_cart_error string.
 */
internal class EnrollFreeError(private val viewModel: ShoppingCartViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
        viewModel.postError(R.string.remove_from_cart_error)
    }
}
