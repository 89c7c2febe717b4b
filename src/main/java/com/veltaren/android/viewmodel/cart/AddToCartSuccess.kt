package com.veltaren.android.viewmodel.cart

import com.veltaren.android.R
import com.veltaren.android.data.model.ShoppingSession

/**
 * Success callback for adding to cart: the returned session replaces all lists before the added
 * event is posted.
 */
internal class AddToCartSuccess(private val viewModel: ShoppingCartViewModel, private val courseId: Long) : Function1<ShoppingSession, Unit> {
    override fun invoke(p1: ShoppingSession) {
        viewModel.updateSession(p1)
        SuccessEvent(R.string.added, courseId).run(viewModel.eventBus::post)
    }

}
