package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding title, subtitle and clickListener as mutable values, plus a final
 * headerText view reference.
 */
public abstract class ViewHolderHeaderSmallExperimentBinding extends ViewDataBinding {
  public String title;
  public String subtitle;
  public View.OnClickListener clickListener;
  public final TextView headerText;

  /**
   * headerText is stored once here and never reassigned, so it must be the TextView already inside
   * _root.
   */
  public ViewHolderHeaderSmallExperimentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }
}
