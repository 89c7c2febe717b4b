package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder for the see-all row; takes a numeric id, unlike the empty-row builders.
 */
public interface CartSeeAllBindingModelBuilder {

  CartSeeAllBindingModelBuilder withId(long id);

  /**
   * A null listener clears the click handler.
   */
  CartSeeAllBindingModelBuilder withClickListener(OnModelClickListener<CartSeeAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
