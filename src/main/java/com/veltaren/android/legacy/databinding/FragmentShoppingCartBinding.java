package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.subview.OfflineNotificationBarView;
import com.veltaren.android.view.UdemySwipeRefreshLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.veltaren.android.viewmodel.cart.ShoppingCartViewModel;

/**
 * Base for the shopping cart screen binding. Only four of the views passed in are kept as fields;
 * the offline bar and the plain linear layout are accepted but dropped, so code cannot reach them
 * through this class.
 */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  public final CoordinatorLayout coordinatorLayout;

  public final UdemySwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the view model last handed to the subclass's setter; it is not final and may be null
   * before binding.
   */
  public ShoppingCartViewModel mViewModel;

  public FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OfflineNotificationBarView offlineNotificationBarView, ProgressBar progressBar,
      EpoxyRecyclerView recyclerView, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout,
      UdemySwipeRefreshLayout swipeRefreshLayout) {
    // The parent constructor must run first, since Java needs it before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The view model last set.
   */
  public ShoppingCartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Set the viewmodel
   * @param viewModel The viewmodel to use
   */
  public abstract void setViewModel(
      ShoppingCartViewModel viewModel);
}
