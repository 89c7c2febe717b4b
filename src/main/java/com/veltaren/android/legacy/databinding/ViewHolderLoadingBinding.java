package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the loading row's only view; it has no variables.
 */
public abstract class ViewHolderLoadingBinding extends ViewDataBinding {
    // views
    public final ProgressBar progressBar;

    protected ViewHolderLoadingBinding(Object bindingComponent, View root, int localFieldCount,
                                       ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
