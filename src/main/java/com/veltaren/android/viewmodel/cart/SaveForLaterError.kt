package com.veltaren.android.viewmodel.cart

import com.veltaren.android.R
import timber.log.Timber

/**
 * Failure callback for save for later: logs the throwable, then posts the saved_for_later_error
 * event.
 */
internal class SaveForLaterError(private val viewModel: ShoppingCartViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
        viewModel.postError(R.string.saved_for_later_error)
    }
}
