package com.veltaren.android.shoppingcart;

/**
 * Builder for the empty-cart row; only its title can be set.
 */
public interface CartEmptyBindingModelBuilder {
    CartEmptyBindingModelBuilder title(CharSequence title);
}
