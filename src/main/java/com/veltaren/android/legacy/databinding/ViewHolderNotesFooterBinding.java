package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Footer row with a single clickable TextView.
 */
public abstract class ViewHolderNotesFooterBinding extends ViewDataBinding {
    // views
    public final TextView footerView;
    // variables
    protected View.OnClickListener clickListener;

    protected ViewHolderNotesFooterBinding(Object bindingComponent, View root, int localFieldCount,
                                           TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.footerView = footerView;
    }
}
