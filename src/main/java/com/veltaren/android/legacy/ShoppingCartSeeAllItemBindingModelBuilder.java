package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder view of the see-all item model; each call returns the builder, so calls can be chained.
 */
public interface ShoppingCartSeeAllItemBindingModelBuilder {
    ShoppingCartSeeAllItemBindingModelBuilder clickListener(OnModelClickListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelClickListener);

    ShoppingCartSeeAllItemBindingModelBuilder courseImage(String courseImage);

    ShoppingCartSeeAllItemBindingModelBuilder courseName(String courseName);

    ShoppingCartSeeAllItemBindingModelBuilder currentPrice(String currentPrice);

    ShoppingCartSeeAllItemBindingModelBuilder instructorName(String instructorName);

    ShoppingCartSeeAllItemBindingModelBuilder originalPrice(String originalPrice);

    /**
     * Sets the model id as a long, not a field bound into the layout.
     */
    ShoppingCartSeeAllItemBindingModelBuilder setId(long id);
}
