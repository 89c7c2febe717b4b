package com.veltaren.android.legacy;

import android.view.View;

/**
 * Builder view of the warning message model; each call returns the builder for chaining.
 */
public interface ShoppingCartWarningMessageBindingModelBuilder {
    /**
     * This takes a plain View.OnClickListener, not an OnModelClickListener.
     */
    ShoppingCartWarningMessageBindingModelBuilder clickListener(View.OnClickListener onClickListener);

    ShoppingCartWarningMessageBindingModelBuilder message(CharSequence charSequence);
}
