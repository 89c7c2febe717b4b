package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Each setter returns the builder, so text, label, ratio and listener chain freely.
 */
public interface FeaturedSeeAllBindingModelBuilder {
  FeaturedSeeAllBindingModelBuilder text(CharSequence text);

  /**
   * A float ratio, so fractional values pass through unrounded.
   */
  FeaturedSeeAllBindingModelBuilder aspectRatio(float aspectRatio);

  FeaturedSeeAllBindingModelBuilder clickListener(
      OnModelClickListener<FeaturedSeeAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  FeaturedSeeAllBindingModelBuilder label(String label);
}
