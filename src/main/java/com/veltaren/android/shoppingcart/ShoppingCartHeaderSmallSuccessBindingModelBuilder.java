package com.veltaren.android.shoppingcart;

/**
 * Builder for a compact success header with title and subtitle.
 */
public interface ShoppingCartHeaderSmallSuccessBindingModelBuilder {
    ShoppingCartHeaderSmallSuccessBindingModelBuilder title(CharSequence title);
    ShoppingCartHeaderSmallSuccessBindingModelBuilder subtitle(String subtitle);
}
