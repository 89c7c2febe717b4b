package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_holder_topic_header_description: bit n of the dirty flags marks variable n as changed, 0x80 a full rebind.
 */
public class ViewHolderTopicHeaderDescriptionBindingImpl extends ViewHolderTopicHeaderDescriptionBinding {

  /**
   * Starts with every bit set so hasPendingBindings is true from construction; the constructor's
   * invalidateAll then narrows it to 0x80, which every mask in executeBindings includes.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.LinearLayout mRoot;

  public ViewHolderTopicHeaderDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
  }

  private ViewHolderTopicHeaderDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root and bindings[1..4] the four text views. The local field count is 0
    // because no observable field is watched, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    // Clears the tags mapBindings used to find these views.
    this.mRoot.setTag(null);
    this.titleView.setTag(null);
    this.statsView.setTag(null);
    this.descriptionView.setTag(null);
    this.toggleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x80L;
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
    // Answers false for an id this layout does not declare. A value of the wrong type for a known
    // id throws ClassCastException at the cast.
    boolean variableSet = true;
    if (com.veltaren.android.legacy.BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (com.veltaren.android.legacy.BR.stats == variableId) {
      setStats((String) variable);
    }
    else if (com.veltaren.android.legacy.BR.description == variableId) {
      setDescription((String) variable);
    }
    else if (com.veltaren.android.legacy.BR.maxLines == variableId) {
      setMaxLines((Integer) variable);
    }
    else if (com.veltaren.android.legacy.BR.showMoreVisible == variableId) {
      setShowMoreVisible((Boolean) variable);
    }
    else if (com.veltaren.android.legacy.BR.toggleText == variableId) {
      setToggleText((String) variable);
    }
    else if (com.veltaren.android.legacy.BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(String value) {
    this.mTitle = value;
    synchronized (this) {
      // Sets only title's bit. requestRebind schedules executeBindings rather than running it, so
      // several setters in a row share one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.veltaren.android.legacy.BR.title);
    super.requestRebind();
  }

  public void setStats(String value) {
    this.mStats = value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.veltaren.android.legacy.BR.stats);
    super.requestRebind();
  }

  public void setDescription(String value) {
    this.mDescription = value;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.veltaren.android.legacy.BR.description);
    super.requestRebind();
  }

  public void setMaxLines(Integer value) {
    this.mMaxLines = value;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.veltaren.android.legacy.BR.maxLines);
    super.requestRebind();
  }

  public void setShowMoreVisible(Boolean value) {
    this.mShowMoreVisible = value;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.veltaren.android.legacy.BR.showMoreVisible);
    super.requestRebind();
  }

  public void setToggleText(String value) {
    this.mToggleText = value;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.veltaren.android.legacy.BR.toggleText);
    super.requestRebind();
  }

  public void setOnClickListener(android.view.View.OnClickListener value) {
    this.mOnClickListener = value;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(com.veltaren.android.legacy.BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Read and cleared under the lock, so a setter that runs during this pass sets its bit again
      // and causes a further pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each mask is a variable's bit plus the full-rebind bit: 0x81 is 0x1 (title) | 0x80.
    if ((dirtyFlags & 0x81L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mTitle);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsView, mStats);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, mDescription);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      // A null max-lines leaves the description's current limit in place.
      if (mMaxLines != null) {
        this.descriptionView.setMaxLines(mMaxLines);
      }
    }
    if ((dirtyFlags & 0x90L) != 0) {
      // A null flag counts as false. GONE hides the toggle without keeping its space.
      this.toggleView.setVisibility(Boolean.TRUE.equals(mShowMoreVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleView, mToggleText);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      this.toggleView.setOnClickListener(mOnClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
