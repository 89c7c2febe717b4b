package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for one learning outcome row; icon and root are accepted but only the text view is kept.
 */
public abstract class WhatWillILearnItemBinding extends ViewDataBinding{
  public final TextView textView;

  public String text;

  public WhatWillILearnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView textView, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String text);
}
