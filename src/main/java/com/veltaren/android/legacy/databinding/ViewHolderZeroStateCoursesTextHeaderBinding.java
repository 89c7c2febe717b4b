package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the header row. It holds the two text views and the values the subclass binds
 * onto them.
 */
public abstract class ViewHolderZeroStateCoursesTextHeaderBinding extends ViewDataBinding {
    protected String title;
    protected String subtitle;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * localFieldCount is passed through unchanged to ViewDataBinding.
     */
    protected ViewHolderZeroStateCoursesTextHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
