package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.commonui.view.SimpleRatingBar;
import com.veltaren.android.dao.model.CoursePriceInfo;
import com.veltaren.android.pricing.PriceState;
import com.veltaren.android.pricing.PricingHelper;
import com.veltaren.android.view.CourseBadgeView;
import com.veltaren.android.view.PriceTextView;

/**
 * Binding for a course search result row. The constructor view order differs from the field order,
 * so pass arguments by position as declared.
 */
public abstract class ViewHolderSearchResultCourseBinding extends ViewDataBinding{
  public final CourseBadgeView badgeView;

  public final ImageView image;

  public final PriceTextView priceView;

  public final SimpleRatingBar ratingBar;

  public final TextView instructorView;

  public final TextView levelView;

  public final TextView reviewCountView;

  public final TextView titleView;

  /**
   * Badge text is paired with showBadge; rating, review count and its text are separate values
   * that can disagree if set independently.
   */
  public String badgeText;

  public String imageUrl;

  public String instructorName;

  public String level;

  public boolean showBadge;

  public String reviewCountText;

  public float rating;

  public int reviewCount;

  public boolean showPrice;

  public View.OnClickListener clickListener;

  /**
   * Course id is kept alongside the click listener so the row's target course stays available.
   */
  public long courseId;

  public String title;

  /**
   * Price info, state and helper together feed the price view.
   */
  public CoursePriceInfo priceInfo;

  public PriceState priceState;

  public PricingHelper pricingHelper;

  public ViewHolderSearchResultCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CourseBadgeView badgeView, ImageView image, TextView instructorView,
      TextView levelView, TextView reviewCountView, PriceTextView priceView, TextView titleView,
      SimpleRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.image = image;
    this.instructorView = instructorView;
    this.levelView = levelView;
    this.reviewCountView = reviewCountView;
    this.priceView = priceView;
    this.titleView = titleView;
    this.ratingBar = ratingBar;
  }
}
