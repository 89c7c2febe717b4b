package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.dao.model.CoursePriceInfo;
import com.veltaren.android.pricing.PriceViewedListener;

/**
 * Added course row with no view fields, only bound values; mCourseId is a primitive and reads zero
 * until set.
 */
public abstract class ViewHolderShoppingCartAddedCourseBinding extends ViewDataBinding {
  public String mTitle;

  public String mImageUrl;

  public String mUrl;

  public long mCourseId;

  public CoursePriceInfo mPriceInfo;

  public PriceViewedListener mPricingInfo;

  public ViewHolderShoppingCartAddedCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
