package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder for the continue-to-cart row, whose only data is its click listener and id.
 */
public interface ShoppingCartContinueToCartBindingModelBuilder {

    ShoppingCartContinueToCartBindingModelBuilder setClickListener(OnModelClickListener<ShoppingCartContinueToCartBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ShoppingCartContinueToCartBindingModelBuilder setId(CharSequence id);
}
