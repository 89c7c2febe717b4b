package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.dao.model.featured.FeaturedBanner;

/**
 * Binding for a promo row; note the constructor takes the title before the image, unlike the field
 * order.
 */
public abstract class ViewHolderPromoViewBinding extends ViewDataBinding{
  public final ImageView image;

  public final TextView subtitleView;

  public final TextView titleView;

  public FeaturedBanner banner;

  public View.OnClickListener clickListener;

  public ViewHolderPromoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView image, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.image = image;
    this.subtitleView = subtitleView;
  }
}
