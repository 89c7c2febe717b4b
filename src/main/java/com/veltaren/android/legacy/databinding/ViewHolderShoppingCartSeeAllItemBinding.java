package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veltaren.android.dao.model.CoursePriceInfo;
import com.veltaren.android.pricing.PriceViewedListener;

/**
 * See-all course item. Parameter names do not match the fields: couponCode fills wishlistButton,
 * couponLayout fills cardView, detailsContainer fills addToCartButton, amountContainer fills
 * layout. The Flow is not kept.
 */
public abstract class ViewHolderShoppingCartSeeAllItemBinding extends ViewDataBinding {
  public final MaterialButton wishlistButton;

  public final MaterialCardView cardView;

  public final MaterialButton addToCartButton;

  public final ConstraintLayout layout;

  public String mTitle;

  public String mImageUrl;

  public View.OnClickListener mClickListener;

  public View.OnClickListener mRemoveClickListener;

  public long mCourseId;

  public String mUrl;

  public CoursePriceInfo mPriceInfo;

  public PriceViewedListener mPricingInfo;

  public String mSubtitle;

  /**
   * Both flags here are primitives and default to false, unlike the Boolean flags in the similar
   * rows.
   */
  public boolean mIsEnrolled;

  public boolean mIsSelected;

  public ViewHolderShoppingCartSeeAllItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton couponCode, MaterialCardView couponLayout,
      Flow couponTextInputContainer, MaterialButton detailsContainer,
      ConstraintLayout amountContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wishlistButton = couponCode;
    this.cardView = couponLayout;
    this.addToCartButton = detailsContainer;
    this.layout = amountContainer;
  }
}
