package com.veltaren.android.cart

import com.veltaren.android.R
import com.veltaren.android.data.model.ShoppingSession
import com.veltaren.android.viewmodel.cart.ShowSuccessEvent

/**
 * On success, shows a message to the user and refreshes data.
 */
class AddToCartSuccessHandler(
    private val model: ShoppingCartSeeAllViewModel,
    private val courseId: Long,
) : (ShoppingSession) -> Unit {
    /**
     * The list is refreshed before the success event is sent, so observers of the event see the
     * new items.
     */
    override operator fun invoke(session: ShoppingSession) {
        model.refreshFromSession(session)
        model.events.onNext(ShowSuccessEvent(R.string.added, courseId))
    }
}
