package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for a spacer row; the spacer view is fixed at construction, while height is a
 * plain mutable field.
 */
public abstract class ViewHolderSpacerBinding extends ViewDataBinding {
    public final View spacer;
    public float height;

    public ViewHolderSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
    }
}
