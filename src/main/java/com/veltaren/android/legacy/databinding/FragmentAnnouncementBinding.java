package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaren.android.coursetaking.announcements.AnnouncementViewModel;
import com.veltaren.android.view.UdemySwipeRefreshLayout;

/**
 * Binding of the announcement list screen: a progress bar, a list inside a swipe-to-refresh
 * layout, and stubs for the empty and error states, all driven by one AnnouncementViewModel.
 */
public abstract class FragmentAnnouncementBinding extends ViewDataBinding {
  /**
   * The proxy holds no inflated view until the stub is inflated.
   */
  public final ViewStubProxy emptyStateStub;

  public final ViewStubProxy errorStateStub;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final UdemySwipeRefreshLayout swipeRefreshLayout;

  /**
   * The bound view model; it stays null until setViewModel is called.
   */
  @Bindable
  protected AnnouncementViewModel mViewModel;

  protected FragmentAnnouncementBinding(Object _bindingComponent, View _root,
      ViewStubProxy emptyStateStub, ViewStubProxy errorStateStub, ProgressBar progressBar,
      RecyclerView recyclerView, UdemySwipeRefreshLayout swipeRefreshLayout) {
    // Six observed fields: the view model and its error, content, loading, empty and refreshing
    // flags.
    super(_bindingComponent, _root, 6);
    this.emptyStateStub = emptyStateStub;
    this.errorStateStub = errorStateStub;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable AnnouncementViewModel viewModel);

  @Nullable
  public AnnouncementViewModel getViewModel() {
    return mViewModel;
  }
}
