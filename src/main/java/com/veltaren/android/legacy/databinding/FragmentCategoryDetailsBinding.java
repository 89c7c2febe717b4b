package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ProgressBar;

import com.veltaren.android.categories.CategoryDetailsViewModel;
import com.veltaren.android.view.EpoxyRecyclerView;

/**
 * Binding for the category details screen; the list, the loading indicator and the root layout are
 * exposed for the fragment.
 */
public abstract class FragmentCategoryDetailsBinding extends ViewDataBinding {
  public final EpoxyRecyclerView categoryList;
  public final ProgressBar loadingProgress;
  public final ConstraintLayout rootLayout;
  protected CategoryDetailsViewModel viewModel;

  protected FragmentCategoryDetailsBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, ConstraintLayout rootLayout, ProgressBar loadingProgress,
      EpoxyRecyclerView categoryList) {
    super(bindingComponent, root_, localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingProgress = loadingProgress;
    this.categoryList = categoryList;
  }

  /**
   * The concrete binding decides which of these views depend on the view model.
   */
  public abstract void setViewModel(CategoryDetailsViewModel viewModel);
}
