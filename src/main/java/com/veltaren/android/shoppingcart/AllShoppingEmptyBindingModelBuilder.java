package com.veltaren.android.shoppingcart;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder for the empty-state row; each setter returns the builder so calls chain.
 */
public interface AllShoppingEmptyBindingModelBuilder {
    AllShoppingEmptyBindingModelBuilder title(CharSequence title);
    AllShoppingEmptyBindingModelBuilder clickListener(OnModelClickListener<AllShoppingEmptyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
}
