package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.dao.model.CoursePriceInfo;
import com.veltaren.android.pricing.PriceSelector;

/**
 * Binding with no view fields; it carries only the click listener, price info and price selector
 * as bound variables.
 */
public abstract class ViewHolderFeaturedCourseCardBinding extends ViewDataBinding {
    public View.OnClickListener mClickListener;
    public CoursePriceInfo mPriceInfo;
    public PriceSelector mPriceSelector;

    public ViewHolderFeaturedCourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
