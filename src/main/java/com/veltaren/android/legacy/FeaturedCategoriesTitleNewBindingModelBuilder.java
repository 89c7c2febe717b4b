package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder view of the categories title model; each setter returns the builder so calls can be
 * chained.
 */
public interface FeaturedCategoriesTitleNewBindingModelBuilder {
  FeaturedCategoriesTitleNewBindingModelBuilder setOnClickListener(
      OnModelClickListener<FeaturedCategoriesTitleNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> seeAllClickListener);

  /**
   * A null title is accepted and stored as is.
   */
  FeaturedCategoriesTitleNewBindingModelBuilder setTitle(String title);

  FeaturedCategoriesTitleNewBindingModelBuilder id(CharSequence charSequence);
}
