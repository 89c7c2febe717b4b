package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.cart.ShoppingCartSeeAllViewModel;
import com.veltaren.android.subview.OfflineNotificationBarView;
import com.veltaren.android.view.UdemySwipeRefreshLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Base for the cart "see all" screen. It takes the same views as the cart screen apart from the
 * linear layout, and likewise keeps no field for the offline bar.
 */
public abstract class FragmentShoppingCartSeeAllBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  public final CoordinatorLayout coordinatorLayout;

  public final UdemySwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set through the subclass's setViewModel; may be null until a view model is bound.
   */
  public ShoppingCartSeeAllViewModel mViewModel;

  public FragmentShoppingCartSeeAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OfflineNotificationBarView offlineNotificationBarView,
      ProgressBar progressBar, EpoxyRecyclerView recyclerView, CoordinatorLayout coordinatorLayout,
      UdemySwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Set the viewmodel
   * @param viewModel The viewmodel to use
   */
  public abstract void setViewModel(
      ShoppingCartSeeAllViewModel viewModel);

  public ShoppingCartSeeAllViewModel getViewModel() {
    return mViewModel;
  }
}
