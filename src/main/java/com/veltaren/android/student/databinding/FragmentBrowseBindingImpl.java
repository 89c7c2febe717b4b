package com.veltaren.android.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.veltaren.android.BR;
import com.veltaren.android.discover.browse.BrowseViewModel;

/**
 * Binds fragment_browse: the filter panel's container shows while the view model's filterEnabled
 * holds. Local field 0 observes filterEnabled; dirty bit 0x1 marks it changed, 0x2 a new view
 * model, 0x4 a full rebind.
 */
public class FragmentBrowseBindingImpl extends FragmentBrowseBinding {

  /**
   * All bits are set until the constructor's invalidateAll replaces them with the full-rebind bit.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout mRoot;

  public FragmentBrowseBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three views are mapped: the root at index 0, then recyclerView and filter.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
  }

  private FragmentBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RecyclerView) bindings[1], (FrameLayout) bindings[2]);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.recyclerView.setTag(null);
    this.filter.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than adds to pending bits, since a full rebind covers them all.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((BrowseViewModel) variable);
      return true;
    }
    // Unknown ids return false so the caller can tell the layout has no such variable.
    return false;
  }

  @Override
  public void setViewModel(BrowseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // ObservableBoolean reports a change with BR._all, so only that id marks filterEnabled dirty.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrowseViewModel viewModel = mViewModel;
    // Any of the three bits recomputes the filter's visibility.
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableBoolean filterEnabled = viewModel != null ? viewModel.getFilterEnabled() : null;
      // Moves the observation to the current filterEnabled, so a new view model's flag drives
      // later changes.
      updateRegistration(0, filterEnabled);
      // A null view model or flag hides the panel.
      boolean enabled = filterEnabled != null && filterEnabled.get();
      this.filter.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
  }
}
