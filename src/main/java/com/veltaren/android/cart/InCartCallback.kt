package com.veltaren.android.cart

class InCartCallback constructor(
    private val manager: ShoppingCartManager,
    private val button: ShoppingCartButton
) : (Boolean) -> Unit {

    /**
     * Keeps the manager state and the button label in step with whether the course is already in
     * the cart.
     */
    override fun invoke(inCart: Boolean) {
        if (inCart) {
            manager.state = ShoppingCartManager.State.GO_TO_CART
            button.setGoToCartText()
        } else {
            manager.state = ShoppingCartManager.State.ADD_TO_CART
            button.setAddToCartText()
        }
    }
}
