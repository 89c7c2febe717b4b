package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.veltaren.android.dao.model.featured.FeaturedBanner;

/**
 * Binding for a featured banner page; the banner variable has no setter here and is assigned
 * directly.
 */
public abstract class FeaturePagerViewBannerBinding extends ViewDataBinding{
  public final PercentRelativeLayout root;

  public final TextView subtitle;

  public final TextView title;

  public FeaturedBanner banner;

  public FeaturePagerViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentRelativeLayout root, TextView subtitle, TextView title) {
    // Base state is set up first so the view fields are stored on an initialised binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }
}
