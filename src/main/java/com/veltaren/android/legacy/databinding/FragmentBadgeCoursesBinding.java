package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltaren.android.badging.BadgeCoursesViewModel;

/**
 * Binding of the badge course list (layout fragment_badge_courses): its swipe-to-refresh layout
 * and list, and the list's view model.
 */
public abstract class FragmentBadgeCoursesBinding extends ViewDataBinding {
  /**
   * List of courses; this binding does not fill it.
   */
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected BadgeCoursesViewModel mViewModel;

  /**
   * The implementation passes zero because nothing in the view model is observed.
   */
  protected FragmentBadgeCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Stores the view model and notifies listeners of BR.viewModel.
   */
  public abstract void setViewModel(@Nullable BadgeCoursesViewModel viewModel);

  @Nullable
  public BadgeCoursesViewModel getViewModel() {
    return mViewModel;
  }
}
