package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Binding for the learning outcomes list; the container is accepted but not kept. The list is
 * raw-typed.
 */
public abstract class WhatWillILearnContentViewBinding extends ViewDataBinding{
  public List items;

  public WhatWillILearnContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItems(List items);
}
