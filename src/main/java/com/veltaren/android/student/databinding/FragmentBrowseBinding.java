package com.veltaren.android.student.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.veltaren.android.discover.browse.BrowseViewModel;

/**
 * The binding of fragment_browse: the course list and, beside it, the container of the filter panel.
 */
public abstract class FragmentBrowseBinding extends ViewDataBinding {

  /**
   * Stays null until setViewModel is called.
   */
  protected BrowseViewModel mViewModel;

  public final RecyclerView recyclerView;
  public final FrameLayout filter;

  protected FragmentBrowseBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, FrameLayout filter) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.filter = filter;
  }

  /**
   * The implementation stores the model and schedules a rebind that shows or hides the filter
   * container.
   */
  public abstract void setViewModel(BrowseViewModel viewModel);

  public BrowseViewModel getViewModel() {
    return mViewModel;
  }
}
