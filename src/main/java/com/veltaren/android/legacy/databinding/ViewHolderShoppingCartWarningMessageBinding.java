package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Warning message row; only the action button is kept, the headline, icon and description are
 * dropped.
 */
public abstract class ViewHolderShoppingCartWarningMessageBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public View.OnClickListener mClickListener;

  public ViewHolderShoppingCartWarningMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headline, MaterialButton actionButton, ImageView icon,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
