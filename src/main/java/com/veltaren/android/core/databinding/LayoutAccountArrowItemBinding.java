package com.veltaren.android.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single-line account row; text is the one bindable variable.
 */
public abstract class LayoutAccountArrowItemBinding extends ViewDataBinding {
  public final TextView textView;

  protected String text;

  protected LayoutAccountArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Implementations must mark the text dirty and schedule a rebind so the TextView updates.
   */
  public abstract void setText(String text);
}
