package com.veltaren.android.commonui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the error/loading view holder; only the root layout is kept as a field, the image
 * and text views are accepted but not stored.
 */
public abstract class ViewHolderErrorLoadingBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ViewHolderErrorLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyImage, TextView emptyText1, TextView emptyText2, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
