package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * The click listener receives the concrete header model, and each setter returns the builder.
 */
public interface MyListsHeaderBindingModelBuilder {
  MyListsHeaderBindingModelBuilder clickListener(
      OnModelClickListener<MyListsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  MyListsHeaderBindingModelBuilder text(CharSequence text);

  MyListsHeaderBindingModelBuilder title(String title);
}
