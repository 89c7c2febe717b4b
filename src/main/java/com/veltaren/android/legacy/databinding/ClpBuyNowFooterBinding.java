package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.view.PriceTextView;
import com.veltaren.android.viewmodel.clp.CLPViewModel;

/**
 * Layout presenting a price and button to buy the course.
 */
public abstract class ClpBuyNowFooterBinding extends ViewDataBinding {

  public final Button buyNowButton;
  public String priceText;
  public final RelativeLayout footerLayout;
  public final PriceTextView priceView;
  public CLPViewModel viewModel;

  /**
   * buyNowButtonBg and priceViewBg are accepted but not stored. priceText and viewModel stay null
   * until they are assigned after construction.
   */
  public ClpBuyNowFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buyNowButtonBg, Button buyNowButton, RelativeLayout footerLayout,
      final PriceTextView priceView, View priceViewBg) {
    // The superclass must be initialised before any view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNowButton = buyNowButton;
    this.priceView = priceView;

    this.footerLayout = footerLayout;
  }

}
