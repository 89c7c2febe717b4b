package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the bottom sheet menu, exposing only its menu container.
 */
public abstract class BottomSheetMenuBinding extends ViewDataBinding {
  public final LinearLayout menuContainer;

  protected BottomSheetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContainer = menuContainer;
  }
}
