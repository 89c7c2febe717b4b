package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltaren.android.viewmodel.BroadcastTakeoverViewModel;

public abstract class FragmentBroadcastTakeoverBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  public final Button closeButton;

  public final ViewPager viewPager;

  /**
   * The bound view model; it stays null until setViewModel is called.
   */
  public BroadcastTakeoverViewModel viewModel;

  public FragmentBroadcastTakeoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPager, ImageView bannerImage, TextView titleText,
      TextView subtitleText, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.bannerImage = bannerImage;
    this.closeButton = closeButton;
  }

  public abstract void setViewModel(BroadcastTakeoverViewModel viewModel);
}
