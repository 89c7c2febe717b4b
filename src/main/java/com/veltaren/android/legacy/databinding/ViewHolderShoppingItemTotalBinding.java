package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Total row; the total view is kept and mTotal is an int that reads zero until set.
 */
public abstract class ViewHolderShoppingItemTotalBinding extends ViewDataBinding {
  public final TextView totalView;

  public int mTotal;

  protected int itemCount;

  public ViewHolderShoppingItemTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalView = total;
  }
}
