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

    public ViewHolderSpacerBinding(Object obj, View view, int i, View view2) {
        super(obj, view, i);
        this.spacer = view2;
    }
}
