package com.veltaren.android.shoppingcart;

/**
 * Builder for the full success header with title and message.
 */
public interface ShoppingCartHeaderSuccessBindingModelBuilder {
    ShoppingCartHeaderSuccessBindingModelBuilder title(CharSequence title);
    ShoppingCartHeaderSuccessBindingModelBuilder message(String message);
}
