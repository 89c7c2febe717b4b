package com.veltaren.android.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only exposed view is the FrameLayout container; it declares no
 * variables.
 */
public abstract class ActivityContainerBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
