package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_holder_header_medium: bit n of the dirty flags marks variable n as changed, 0x2 a full rebind.
 */
public class ViewHolderHeaderMediumBindingImpl extends ViewHolderHeaderMediumBinding {

  /**
   * -1 sets every bit, so the binding is pending until the constructor's invalidateAll narrows the
   * flags to 0x2.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.LinearLayout mRoot;

  public ViewHolderHeaderMediumBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 slots and no ids: the root and the title view are found by their tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
  }

  private ViewHolderHeaderMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 forces the title to be set even if setTitle was never called.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reading under the same lock as the setters keeps the answer consistent with their writes.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.veltaren.android.legacy.BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(String value) {
    this.mTitle = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.veltaren.android.legacy.BR.title);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 means the title changed (0x1) or a full rebind (0x2). After invalidateAll alone the text
    // is still set, to null if no title was given.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
