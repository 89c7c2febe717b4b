package com.veltaren.android.shoppingcart;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder for the continue-to-cart row; clicks report the model and its holder.
 */
public interface ShoppingCartContinueToCartBindingModelBuilder {
    ShoppingCartContinueToCartBindingModelBuilder title(CharSequence title);
    ShoppingCartContinueToCartBindingModelBuilder clickListener(OnModelClickListener<ShoppingCartContinueToCartBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
}
