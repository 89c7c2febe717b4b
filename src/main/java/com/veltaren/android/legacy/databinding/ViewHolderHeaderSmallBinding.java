package com.veltaren.android.legacy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of view_holder_header_small: its views and the variables the implementation binds onto them.
 */
public abstract class ViewHolderHeaderSmallBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setTitle and read when binding. A direct write is not shown until
   * the next rebind.
   */
  protected String mTitle;

  /**
   * Slot 1; the LinearLayout root is slot 0.
   */
  public final android.widget.TextView titleView;

  protected ViewHolderHeaderSmallBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
  }
}
