package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Header row for saved or wishlist lists; the title parameter fills titleView.
 */
public abstract class ViewHolderSavedForLaterOrWishlistHeaderBinding extends ViewDataBinding {
  public final TextView titleView;

  public String mTitle;

  protected String mHeaderText;

  public ViewHolderSavedForLaterOrWishlistHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = title;
  }
}
