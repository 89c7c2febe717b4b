package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veltaren.android.dao.model.CoursePriceInfo;
import com.veltaren.android.pricing.PriceViewedListener;

/**
 * Shopping course item row whose parameters match their fields by name.
 */
public abstract class ViewHolderShoppingCourseItemBinding extends ViewDataBinding {
  public final View divider;

  public final MaterialCardView cardView;

  public final MaterialButton addToCartButton;

  public final ConstraintLayout layout;

  public final MaterialButton wishlistButton;

  public String mTitle;

  public String mImageUrl;

  public String mPrice;

  public String mOriginalPrice;

  public View.OnClickListener mClickListener;

  public View.OnClickListener mRemoveClickListener;

  /**
   * Boolean flags may be null here, while mIsSelected is primitive and starts false.
   */
  public Boolean mIsEnrolled;

  /**
   * Primitive id, zero until assigned.
   */
  public long mCourseId;

  public String mUrl;

  public CoursePriceInfo mPriceInfo;

  public PriceViewedListener mPricingInfo;

  public Boolean mIsWishlisted;

  public boolean mIsSelected;

  public ViewHolderShoppingCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, MaterialCardView cardView,
      MaterialButton addToCartButton, ConstraintLayout layout, MaterialButton wishlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.cardView = cardView;
    this.addToCartButton = addToCartButton;
    this.layout = layout;
    this.wishlistButton = wishlistButton;
  }
}
