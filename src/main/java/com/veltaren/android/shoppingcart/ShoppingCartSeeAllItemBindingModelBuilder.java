package com.veltaren.android.shoppingcart;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.veltaren.android.payment.pricing.CoursePriceInfo;
import com.veltaren.android.payment.pricing.OnPriceViewedListener;

/**
 * Builder for one cart item on the see-all screen.
 */
public interface ShoppingCartSeeAllItemBindingModelBuilder {
    ShoppingCartSeeAllItemBindingModelBuilder priceViewedListener(OnPriceViewedListener priceViewedListener);
    ShoppingCartSeeAllItemBindingModelBuilder courseId(long courseId);
    ShoppingCartSeeAllItemBindingModelBuilder courseTitle(String courseTitle);
    ShoppingCartSeeAllItemBindingModelBuilder priceInfo(CoursePriceInfo priceInfo);
    /**
     * Expanded and enabled are plain booleans, so they cannot be left unset as null.
     */
    ShoppingCartSeeAllItemBindingModelBuilder expanded(boolean expanded);
    ShoppingCartSeeAllItemBindingModelBuilder id(long id);
    /**
     * Primary and secondary clicks take separate listeners so two actions on one row stay apart.
     */
    ShoppingCartSeeAllItemBindingModelBuilder clickListener(OnModelClickListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
    ShoppingCartSeeAllItemBindingModelBuilder secondaryClickListener(OnModelClickListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> secondaryClickListener);
    ShoppingCartSeeAllItemBindingModelBuilder imageUrl(String imageUrl);
    ShoppingCartSeeAllItemBindingModelBuilder url(String url);
    ShoppingCartSeeAllItemBindingModelBuilder enabled(boolean enabled);
    ShoppingCartSeeAllItemBindingModelBuilder subtitle(String subtitle);
    /**
     * Reports visibility changes of this row, for example so a row can react when it scrolls into
     * view.
     */
    ShoppingCartSeeAllItemBindingModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);
}
