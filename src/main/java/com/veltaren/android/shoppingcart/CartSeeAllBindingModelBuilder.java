package com.veltaren.android.shoppingcart;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder for the see-all row; the click listener receives the concrete model and its holder.
 */
public interface CartSeeAllBindingModelBuilder {
    CartSeeAllBindingModelBuilder id(long id);
    CartSeeAllBindingModelBuilder clickListener(OnModelClickListener<CartSeeAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
    CartSeeAllBindingModelBuilder label(String label);
}
