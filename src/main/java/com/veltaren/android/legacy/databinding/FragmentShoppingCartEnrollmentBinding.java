package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaren.android.cart.ShoppingCartSuccessViewModel;

/**
 * Base for the enrollment screen binding, holding the constraint root and a plain RecyclerView,
 * not the Epoxy variant used elsewhere.
 */
public abstract class FragmentShoppingCartEnrollmentBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final RecyclerView recyclerView;

  protected ShoppingCartSuccessViewModel mViewModel;

  public FragmentShoppingCartEnrollmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
    // The parent must be built before the final fields can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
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
