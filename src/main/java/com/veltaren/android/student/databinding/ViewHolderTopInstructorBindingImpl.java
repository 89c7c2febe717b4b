/*
 * Binding for the instructor card layout, which maps seven views from the root. Each setter stores
 * its value, sets its own dirty bit, notifies observers and requests a rebind. executeBindings
 * takes and clears the flags under the lock, then updates only the views whose bit, or the
 * full-rebind bit 0x80, is set. Setting title makes the mask 0x1, so only the title view is
 * touched; invalidateAll sets 0x80, which every mask includes.
 */
package com.veltaren.android.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_holder_top_instructor: bit n of the dirty flags marks variable n as changed, 0x80 a full rebind.
 */
public class ViewHolderTopInstructorBindingImpl extends ViewHolderTopInstructorBinding {

  /**
   * The bits are title 0x1, image 0x2, jobTitle 0x4, numCourses 0x8, totalStudents 0x10,
   * reviewCount 0x20 and onClickListener 0x40; 0x80 stands for everything. The constructor's
   * invalidateAll replaces the initial value.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.LinearLayout mRoot;

  public ViewHolderTopInstructorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven bound views: the root and six children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
  }

  private ViewHolderTopInstructorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root; slots 1 to 6 are the image, title, job title, courses, students and
    // reviews views, in the order the parent constructor takes them.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    // Clears the layout's binding tags once the views are mapped.
    this.mRoot.setTag(null);
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    this.jobTitleView.setTag(null);
    this.numCoursesView.setTag(null);
    this.totalStudentsView.setTag(null);
    this.reviewCountView.setTag(null);
    setRootTag(root);
    // The first pass sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: any pending bits are covered by the full rebind.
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
    // An unknown id returns false, and TopInstructorBindingModel_ turns that into an
    // IllegalStateException.
    boolean variableSet = true;
    if (com.veltaren.android.BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (com.veltaren.android.BR.image == variableId) {
      setImage((String) variable);
    }
    else if (com.veltaren.android.BR.jobTitle == variableId) {
      setJobTitle((String) variable);
    }
    else if (com.veltaren.android.BR.numCourses == variableId) {
      setNumCourses((Integer) variable);
    }
    else if (com.veltaren.android.BR.totalStudents == variableId) {
      setTotalStudents((Integer) variable);
    }
    else if (com.veltaren.android.BR.reviewCount == variableId) {
      // Cast to Integer, then unboxed into the int setter.
      setReviewCount((Integer) variable);
    }
    else if (com.veltaren.android.BR.onClickListener == variableId) {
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
      // Each setter sets only its own bit, so several changes made before the next pass are bound
      // together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.veltaren.android.BR.title);
    super.requestRebind();
  }

  public void setImage(String value) {
    this.mImage = value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.veltaren.android.BR.image);
    super.requestRebind();
  }

  public void setJobTitle(String value) {
    this.mJobTitle = value;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.veltaren.android.BR.jobTitle);
    super.requestRebind();
  }

  public void setNumCourses(Integer value) {
    this.mNumCourses = value;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.veltaren.android.BR.numCourses);
    super.requestRebind();
  }

  public void setTotalStudents(Integer value) {
    this.mTotalStudents = value;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.veltaren.android.BR.totalStudents);
    super.requestRebind();
  }

  public void setReviewCount(int value) {
    this.mReviewCount = value;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.veltaren.android.BR.reviewCount);
    super.requestRebind();
  }

  public void setOnClickListener(android.view.View.OnClickListener value) {
    this.mOnClickListener = value;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(com.veltaren.android.BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a setter that runs during binding sets fresh bits
      // for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x81L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mTitle);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      // A null image cancels any pending Glide load and empties the view, so a recycled card does
      // not keep the previous picture.
      if (mImage != null) {
        com.bumptech.glide.Glide.with(this.imageView.getContext()).load(mImage).into(this.imageView);
      } else {
        com.bumptech.glide.Glide.clear(this.imageView);
        this.imageView.setImageDrawable(null);
      }
    }
    if ((dirtyFlags & 0x84L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleView, mJobTitle);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      // Formatted in the default locale: 12345 shows as 12,345 in a US locale. Null shows no text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numCoursesView, mNumCourses == null ? null : java.text.NumberFormat.getIntegerInstance().format(mNumCourses));
    }
    if ((dirtyFlags & 0x90L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalStudentsView, mTotalStudents == null ? null : java.text.NumberFormat.getIntegerInstance().format(mTotalStudents));
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      // Zero or a negative count shows no text; 1500 shows as 1,500 in a US locale.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountView, mReviewCount > 0 ? java.text.NumberFormat.getIntegerInstance().format(mReviewCount) : null);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      // The listener goes on the root, so the whole card is the click target. Null removes it.
      this.mRoot.setOnClickListener(mOnClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No variable is observable, so no field change ever triggers a rebind.
    return false;
  }
}
