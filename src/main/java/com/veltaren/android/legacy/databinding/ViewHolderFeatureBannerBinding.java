package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.subview.AspectRatioImageView;

/**
 * Binding for a feature banner row; the spacer view is accepted but not kept.
 */
public abstract class ViewHolderFeatureBannerBinding extends ViewDataBinding{
  public final AspectRatioImageView image;

  public final View overlay;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * These variables have no setters here and are assigned directly, so the layout reads whatever
   * was last stored.
   */
  public View.OnClickListener clickListener;

  public String imageUrl;

  public boolean selected;

  public String subtitle;

  public String title;

  public ViewHolderFeatureBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AspectRatioImageView image, View overlay, View spacerView,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.overlay = overlay;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
