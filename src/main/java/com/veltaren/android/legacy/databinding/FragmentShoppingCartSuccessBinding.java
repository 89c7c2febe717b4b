package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.cart.ShoppingCartSuccessViewModel;
import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Base for the purchase success screen; only the Epoxy list is exposed as a field.
 */
public abstract class FragmentShoppingCartSuccessBinding extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;

  protected ShoppingCartSuccessViewModel mViewModel;

  public FragmentShoppingCartSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView recyclerView) {
    // The parent constructor must run before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Set the viewmodel
   * @param viewModel The viewmodel to use
   */
  public abstract void setViewModel(
      ShoppingCartSuccessViewModel viewModel);

  public ShoppingCartSuccessViewModel getViewModel() {
    return mViewModel;
  }
}
