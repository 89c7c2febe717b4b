package com.veltaren.android.cart

import com.veltaren.android.R
import com.veltaren.android.data.model.ShoppingSession
import com.veltaren.android.viewmodel.cart.ShowSuccessEvent

/**
 * On success, shows a message to the user and refreshes data.
 */
class RemoveSuccessHandler(
    private val model: ShoppingCartSeeAllViewModel,
    private val courseId: Long,
) : (ShoppingSession) -> Unit {
    /**
     * The list is refreshed from the returned session before the removal is announced.
     */
    override operator fun invoke(session: ShoppingSession) {
        model.refreshFromSession(session)
        model.events.onNext(ShowSuccessEvent(R.string.removed, courseId))
    }
}
