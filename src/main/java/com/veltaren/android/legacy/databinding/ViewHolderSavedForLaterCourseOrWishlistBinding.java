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
 * Saved-for-later or wishlist course row. The parameter names differ from the fields: deleteAction
 * fills wishlistButton, itemRoot fills cardView, saveActionsPrimary fills addToCartButton,
 * itemLayout fills layout. The Flow group is not kept.
 */
public abstract class ViewHolderSavedForLaterCourseOrWishlistBinding extends ViewDataBinding {
  public final MaterialButton wishlistButton;

  public final MaterialCardView cardView;

  public final MaterialButton addToCartButton;

  public final ConstraintLayout layout;

  public String mTitle;

  public String mImageUrl;

  public View.OnClickListener mClickListener;

  public View.OnClickListener mRemoveClickListener;

  /**
   * The Boolean flags can be null, unlike the primitive mIsSelected, which defaults to false.
   */
  public Boolean mIsWishlisted;

  public String mPrice;

  /**
   * A primitive, so it reads zero until set.
   */
  public long mCourseId;

  public CoursePriceInfo mPriceInfo;

  public PriceViewedListener mPricingInfo;

  public Boolean mIsEnrolled;

  public boolean mIsSelected;

  public String mUrl;

  public ViewHolderSavedForLaterCourseOrWishlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton deleteAction, MaterialCardView itemRoot,
      Flow saveActionsGroup, MaterialButton saveActionsPrimary, ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wishlistButton = deleteAction;
    this.cardView = itemRoot;
    this.addToCartButton = saveActionsPrimary;
    this.layout = itemLayout;
  }
}
