package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Empty cart row with no fields; both text views passed in are discarded after the parent
 * constructor.
 */
public abstract class ViewHolderCartEmptyBinding extends ViewDataBinding {
  public ViewHolderCartEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headline, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
