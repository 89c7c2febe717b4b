package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Cart header with only a title value and no view fields.
 */
public abstract class ViewHolderShoppingCartHeaderBinding extends ViewDataBinding {
  public String mTitle;

  public ViewHolderShoppingCartHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
