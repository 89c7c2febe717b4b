package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltaren.android.viewmodel.BroadcastTakeoverViewModel;

public abstract class FragmentBroadcastTakeoverBinding extends ViewDataBinding {
  public final ViewPager checkoutViewPager;

  public final Button continueButton;

  public final ImageView dismissView;

  public final TextView hearFromExperts;

  public final TextView insights;

  /**
   * The bound view model; it stays null until setViewModel is called.
   */
  @Bindable
  protected BroadcastTakeoverViewModel mViewModel;

  protected FragmentBroadcastTakeoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager checkoutViewPager, ImageView dismissView,
      TextView hearFromExperts, TextView insights, Button continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutViewPager = checkoutViewPager;
    this.dismissView = dismissView;
    this.hearFromExperts = hearFromExperts;
    this.insights = insights;
    this.continueButton = continueButton;
  }

  public abstract void setViewModel(@Nullable BroadcastTakeoverViewModel viewModel);

  @Nullable
  public BroadcastTakeoverViewModel getViewModel() {
    return mViewModel;
  }
}
