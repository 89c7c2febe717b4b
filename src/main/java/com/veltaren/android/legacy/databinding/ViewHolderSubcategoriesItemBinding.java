package com.veltaren.android.legacy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Declares the item binding's two text views and its four variables, which the implementation
 * class binds.
 */
public abstract class ViewHolderSubcategoriesItemBinding extends ViewDataBinding {

    // variables
    protected android.view.View.OnClickListener mOnClickListener;
    protected java.lang.String mSubtitle;
    protected java.lang.String mTitle;
    protected android.graphics.Typeface mTypeface;


    protected ViewHolderSubcategoriesItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView, android.widget.TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
}
