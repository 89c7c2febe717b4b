package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder view of the model; each setter returns the builder so calls can be chained.
 */
public interface AllShoppingEmptyBindingModelBuilder {

  AllShoppingEmptyBindingModelBuilder withId(CharSequence id);

  /**
   * A null listener clears the click handler on the bound view.
   */
  AllShoppingEmptyBindingModelBuilder withClickListener(OnModelClickListener<AllShoppingEmptyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
