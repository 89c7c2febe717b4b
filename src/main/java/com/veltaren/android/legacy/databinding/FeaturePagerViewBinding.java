package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Binding for a feature pager page; image URL, subtitle and title are bound through the abstract
 * setters below.
 */
public abstract class FeaturePagerViewBinding extends ViewDataBinding{
  public String imageUrl;

  public String subtitle;

  public String title;

  public final ImageView image;

  public final View divider;

  public final TextView label;

  public final TextView caption;

  public final ViewStubProxy bindingTarget;

  public FeaturePagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View divider, View imageContainer, TextView label, TextView caption,
      ViewStubProxy bindingTarget) {
    // The image container view is taken but not kept, so it has no field on this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.divider = divider;
    this.label = label;
    this.caption = caption;
    this.bindingTarget = bindingTarget;
  }

  /**
   * Implementations store the value and schedule a rebind; setting the field directly skips that.
   */
  public abstract void setImageUrl(String imageUrl);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

}
