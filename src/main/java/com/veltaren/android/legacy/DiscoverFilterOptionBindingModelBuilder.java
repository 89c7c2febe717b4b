package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.veltaren.android.dao.model.Option;

/**
 * Both selected and checked are separate booleans, so setting one leaves the other as it was.
 */
public interface DiscoverFilterOptionBindingModelBuilder {
  DiscoverFilterOptionBindingModelBuilder selected(boolean selected);

  DiscoverFilterOptionBindingModelBuilder text(CharSequence text);

  /**
   * The listener receives the concrete option model and its holder.
   */
  DiscoverFilterOptionBindingModelBuilder clickListener(
      OnModelClickListener<DiscoverFilterOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  DiscoverFilterOptionBindingModelBuilder index(int index);

  DiscoverFilterOptionBindingModelBuilder checked(boolean checked);

  /**
   * Takes the whole Option object rather than only its label.
   */
  DiscoverFilterOptionBindingModelBuilder option(Option option);
}
