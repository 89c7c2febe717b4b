package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * iconRes is a boxed Integer, so null is accepted where an int could not be.
 */
public interface MyListsCollectionBindingModelBuilder {
  MyListsCollectionBindingModelBuilder iconRes(Integer iconRes);

  MyListsCollectionBindingModelBuilder title(String title);

  /**
   * The listener receives the concrete collection model and its holder.
   */
  MyListsCollectionBindingModelBuilder clickListener(
      OnModelClickListener<MyListsCollectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  MyListsCollectionBindingModelBuilder id(long id);
}
