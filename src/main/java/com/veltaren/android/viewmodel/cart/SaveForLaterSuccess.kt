package com.veltaren.android.viewmodel.cart

import com.veltaren.android.R
import com.veltaren.android.data.model.ShoppingSession

/**
 * Success callback for save for later: the returned session replaces all lists before the saved
 * event is posted.
 */
internal class SaveForLaterSuccess(private val viewModel: ShoppingCartViewModel, private val courseId: Long) : Function1<ShoppingSession, Unit> {
    override fun invoke(p1: ShoppingSession) {
        viewModel.updateSession(p1)
        SuccessEvent(R.string.saved, courseId).run(viewModel.eventBus::post)
    }
}
