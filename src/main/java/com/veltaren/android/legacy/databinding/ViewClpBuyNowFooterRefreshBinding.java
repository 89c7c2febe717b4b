package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.view.PriceTextView;
import com.veltaren.android.viewmodel.clp.CLPViewModel;

/**
 * Footer binding for the buy-now bar; it wraps a nested ViewClpBuyNowBinding. mPriceLabel has no
 * setter declared here.
 */
public abstract class ViewClpBuyNowFooterRefreshBinding extends ViewDataBinding {
    public final ViewClpBuyNowBinding buyNowBinding;
    public final ConstraintLayout container;
    public String mPriceLabel;
    public CLPViewModel mViewModel;
    public final PriceTextView priceText;

    public abstract void setViewModel(CLPViewModel cLPViewModel);

    /**
     * borderView and contentContainer are not stored; only the buy-now binding, container and
     * price view get fields.
     */
    public ViewClpBuyNowFooterRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, View borderView, ViewClpBuyNowBinding buyNowBinding2, ConstraintLayout container2, PriceTextView priceText2, View contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyNowBinding = buyNowBinding2;
        this.container = container2;
        this.priceText = priceText2;
    }
}
