package com.veltaren.android.marketplace_auth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views are bound once at construction. The three variables are written only through the abstract
 * setters, so the subclass can mark which parts are dirty.
 */
public abstract class OnboardingViewPagerItemBinding extends ViewDataBinding {
  public final TextView subtitleView;
  public final ImageView imageView;
  public final Space indicatorArea;
  public final LinearLayout textWrapper;
  public final TextView titleView;
  /**
   * Defaults to 0 until setImageResourceId is called.
   */
  protected int imageResourceId;
  protected String title;
  protected String subtitle;

  protected OnboardingViewPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, ImageView imageView, Space indicatorArea, LinearLayout textWrapper,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.indicatorArea = indicatorArea;
    this.textWrapper = textWrapper;
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setImageResourceId(int imageResourceId);
}
