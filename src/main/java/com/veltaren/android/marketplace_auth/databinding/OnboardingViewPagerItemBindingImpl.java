package com.veltaren.android.marketplace_auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.marketplace_auth.BR;
import com.veltaren.android.marketplace_auth.R;
import com.veltaren.android.util.DataBindingAdapters;

/**
 * Dirty bits are 0x1 for title, 0x2 for imageResourceId, 0x4 for subtitle and 0x8 for a full
 * rebind. Every bit is read and written under the monitor on this.
 */
public class OnboardingViewPagerItemBindingImpl extends OnboardingViewPagerItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids are looked up by mapBindings so the layout's views land at slots 4 and 5 of the
    // bindings array.
    sViewsWithIds.put(R.id.indicator_area, 4);
    sViewsWithIds.put(R.id.text_wrapper, 5);
  }

  private final ConstraintLayout mboundView0;
  /**
   * Starts as all ones, so the first binding pass treats everything as dirty.
   */
  private long mDirtyFlags = -1L;

  public OnboardingViewPagerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 6 is the size of the bindings array, slots 0 to 5.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OnboardingViewPagerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots map to views as follows: 3 is subtitle, 1 is image, 4 is indicator, 5 is text
    // wrapper and 2 is title.
    super(bindingComponent, root, 0, (TextView) bindings[3],
        (ImageView) bindings[1], (Space) bindings[4],
        (LinearLayout) bindings[5], (TextView) bindings[2]);
    this.subtitleView.setTag(null);
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Sets only the full-rebind bit, then requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags instead of OR-ing them, because 0x8 alone already forces every view
      // to update in executeBindings().
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending work exists while any flag, including 0x8, is still set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else if (BR.imageResourceId == variableId) {
      setImageResourceId((int) variable);
    } else if (BR.subtitle == variableId) {
      setSubtitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(String title) {
    // The field is written before its flag is set, so a pass in executeBindings() that sees the
    // flag also sees the new value.
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setImageResourceId(int imageResourceId) {
    this.imageResourceId = imageResourceId;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageResourceId);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under the lock. A setter that runs after this point causes
      // another pass.
      mDirtyFlags = 0;
    }
    String title = this.title;
    int imageResourceId = this.imageResourceId;
    String subtitle = this.subtitle;

    // 0xc is subtitle plus full rebind. For example, flags of 0x8 make all three masks match.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    // 0xa is image plus full rebind.
    if ((dirtyFlags & 0xaL) != 0) {
      DataBindingAdapters.setImageResource(this.imageView, imageResourceId);
    }
    // 0x9 is title plus full rebind.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }
}
