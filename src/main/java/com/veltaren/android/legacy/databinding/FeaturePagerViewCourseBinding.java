package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.commonui.view.SimpleRatingBar;
import com.veltaren.android.dao.model.CoursePriceInfo;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.pricing.PriceState;
import com.veltaren.android.pricing.PricingHelper;
import com.veltaren.android.view.PriceTextView;

/**
 * Binding for a course page in the feature pager, showing title, count, price and rating for one
 * course.
 */
public abstract class FeaturePagerViewCourseBinding extends ViewDataBinding{
  public final LinearLayout root;

  public final TextView countView;

  public final PriceTextView priceView;

  public final SimpleRatingBar ratingBar;

  public final TextView titleView;

  public Course course;

  public CoursePriceInfo priceInfo;

  public PriceState priceState;

  /**
   * Holds a PricingHelper although named pricing mode; setPricingMode assigns it.
   */
  public PricingHelper pricingMode;

  public String subtitle;

  public FeaturePagerViewCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, TextView countView, PriceTextView priceView,
      SimpleRatingBar ratingBar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.countView = countView;
    this.priceView = priceView;
    this.ratingBar = ratingBar;
    this.titleView = titleView;
  }

  /**
   * Each setter is implemented by the concrete binding; price views depend on course, price info,
   * state and helper together.
   */
  public abstract void setCourse(Course course);

  public abstract void setPricingMode(PricingHelper pricingMode);

  public abstract void setPriceInfo(CoursePriceInfo priceInfo);

  public abstract void setPriceState(PriceState priceState);

  public abstract void setSubtitle(String subtitle);
}
