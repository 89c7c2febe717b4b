package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Success header with only a title value; no views are kept.
 */
public abstract class ViewHolderShoppingCartHeaderSuccessBinding extends ViewDataBinding {
  public String mTitle;

  public ViewHolderShoppingCartHeaderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
