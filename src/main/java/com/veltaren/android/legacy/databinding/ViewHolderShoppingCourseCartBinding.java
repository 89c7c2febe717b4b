package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.dao.model.CoursePriceInfo;
import com.veltaren.android.pricing.PriceViewedListener;
import com.veltaren.android.view.PriceTextView;

/**
 * Cart course row with an abstract setter for every bound value. Icon, title, price, subtitle and
 * remove views fill the matching fields in order.
 */
public abstract class ViewHolderShoppingCourseCartBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleView;

  public final PriceTextView priceView;

  public final TextView subtitleView;

  public final TextView removeView;

  public String mTitle;

  public String mImageUrl;

  public String mUrl;

  public String mSubtitle;

  /**
   * mIsEnrolled, mIsWishlisted and mIsSelected are Boolean and may be null; mIsFree is a primitive
   * and is false until set.
   */
  public Boolean mIsEnrolled;

  /**
   * Primitive, so zero until setCourseId is called.
   */
  public long mCourseId;

  public String mSlug;

  public CoursePriceInfo mPriceInfo;

  public PriceViewedListener mPricingInfo;

  public Boolean mIsWishlisted;

  public Boolean mIsSelected;

  public boolean mIsFree;

  public ViewHolderShoppingCourseCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title, PriceTextView price, TextView subtitle,
      TextView remove) {
    // Parent construction must come before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = icon;
    this.titleView = title;
    this.priceView = price;
    this.subtitleView = subtitle;
    this.removeView = remove;
  }

  /**
   * Set the title
   * @param title The title to use
   */
  public abstract void setTitle(String title);

  /**
   * Set the imageUrl
   * @param imageUrl The imageUrl to use
   */
  public abstract void setImageUrl(String imageUrl);

  /**
   * Set the url
   * @param url The url to use
   */
  public abstract void setUrl(String url);

  /**
   * Set the subtitle
   * @param subtitle The subtitle to use
   */
  public abstract void setSubtitle(String subtitle);

  /**
   * Set the isEnrolled
   * @param isEnrolled The isEnrolled to use
   */
  public abstract void setIsEnrolled(Boolean isEnrolled);

  /**
   * Set the courseId
   * @param courseId The courseId to use
   */
  public abstract void setCourseId(long courseId);

  /**
   * Set the slug
   * @param slug The slug to use
   */
  public abstract void setSlug(String slug);

  /**
   * Set the priceInfo
   * @param priceInfo The priceInfo to use
   */
  public abstract void setPriceInfo(CoursePriceInfo priceInfo);

  /**
   * Set the pricingInfo
   * @param pricingInfo The pricingInfo to use
   */
  public abstract void setPricingInfo(PriceViewedListener pricingInfo);

  /**
   * Set the isWishlisted
   * @param isWishlisted The isWishlisted to use
   */
  public abstract void setIsWishlisted(Boolean isWishlisted);

  /**
   * Set the isSelected
   * @param isSelected The isSelected to use
   */
  public abstract void setIsSelected(Boolean isSelected);

  /**
   * Set the isFree
   * @param isFree The isFree to use
   */
  public abstract void setIsFree(boolean isFree);
}
