package com.veltaren.android.legacy;

import android.graphics.Typeface;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Every setter returns this builder type, so calls chain and the chain ends with the same builder.
 */
public interface CategoryBindingModelBuilder {
  CategoryBindingModelBuilder typeface(Typeface typeface);

  CategoryBindingModelBuilder iconRes(Integer iconRes);

  /**
   * The listener receives the concrete CategoryBindingModel_ and its data binding holder, not a
   * view.
   */
  CategoryBindingModelBuilder clickListener(
      OnModelClickListener<CategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  /**
   * Key and number together form one identity, so two rows need a different key or number.
   */
  CategoryBindingModelBuilder id(CharSequence key, long id);

  CategoryBindingModelBuilder name(String name);

  CategoryBindingModelBuilder imageUrl(String imageUrl);
}
