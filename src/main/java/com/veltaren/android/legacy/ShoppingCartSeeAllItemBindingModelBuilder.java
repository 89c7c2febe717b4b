package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder view of the see-all item model; each call returns the builder, so calls can be chained.
 */
public interface ShoppingCartSeeAllItemBindingModelBuilder {
    ShoppingCartSeeAllItemBindingModelBuilder clickListener(OnModelClickListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelClickListener);

    ShoppingCartSeeAllItemBindingModelBuilder courseImage(String str);

    ShoppingCartSeeAllItemBindingModelBuilder courseName(String str);

    ShoppingCartSeeAllItemBindingModelBuilder currentPrice(String str);

    ShoppingCartSeeAllItemBindingModelBuilder instructorName(String str);

    ShoppingCartSeeAllItemBindingModelBuilder originalPrice(String str);

    /**
     * Sets the model id as a long, not a field bound into the layout.
     */
    ShoppingCartSeeAllItemBindingModelBuilder setId(long j);
}
