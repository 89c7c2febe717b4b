package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.veltaren.android.dao.model.featured.FeaturedBanner;

/**
 * Builder for the promo row; the click listener gets the model and its holder rather than a plain
 * view.
 */
public interface PromoViewBindingModelBuilder {

  PromoViewBindingModelBuilder setClickListener(
          OnModelClickListener<PromoViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  PromoViewBindingModelBuilder setBanner(
          FeaturedBanner banner);

  /**
   * Rows built here need distinct string keys to keep their Epoxy ids unique.
   */
  PromoViewBindingModelBuilder id(CharSequence key);

}
