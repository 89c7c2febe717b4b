package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderBroadcastBannerBinding extends ViewDataBinding {
  public final TextView bannerTitle;

  /**
   * The listener used by the layout for click handling; it stays null until something assigns it.
   */
  public View.OnClickListener mClickListener;

  public ViewHolderBroadcastBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextView bannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTitle = bannerTitle;
  }
}
