package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Fluent setters for the featured-category row; each returns the builder so calls can be chained
 * before the model is added.
 */
public interface FeaturedCategoryBindingModelBuilder {
  FeaturedCategoryBindingModelBuilder clickListener(OnModelClickListener<FeaturedCategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  FeaturedCategoryBindingModelBuilder categoryIcon(Integer categoryIcon);

  FeaturedCategoryBindingModelBuilder categoryTitle(String categoryTitle);

  FeaturedCategoryBindingModelBuilder withIdText(CharSequence key);
}
