package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for an empty state with an action; only the button is kept, headline and description are
 * dropped.
 */
public abstract class ViewHolderAllShoppingEmptyBinding extends ViewDataBinding {
  public final Button actionButton;

  public View.OnClickListener mClickListener;

  /**
   * The button parameter fills actionButton.
   */
  public ViewHolderAllShoppingEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headline, Button button, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = button;
  }
}
