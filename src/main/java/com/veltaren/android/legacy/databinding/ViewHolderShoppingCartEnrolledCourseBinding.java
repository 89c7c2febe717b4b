package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Enrolled course row; the start button fills primaryButton and the share button fills
 * secondaryButton.
 */
public abstract class ViewHolderShoppingCartEnrolledCourseBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public String mTitle;

  public String mImageUrl;

  public String mUrl;

  public View.OnClickListener mClickListener;

  public View.OnClickListener mSecondaryClickListener;

  public ViewHolderShoppingCartEnrolledCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton start, MaterialButton share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = start;
    this.secondaryButton = share;
  }
}
