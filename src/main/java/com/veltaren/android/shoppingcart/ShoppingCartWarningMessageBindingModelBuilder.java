package com.veltaren.android.shoppingcart;

import android.view.View;

/**
 * Builder for a warning row; unlike the others its click uses a plain View listener without the
 * model.
 */
public interface ShoppingCartWarningMessageBindingModelBuilder {
    ShoppingCartWarningMessageBindingModelBuilder title(CharSequence title);
    ShoppingCartWarningMessageBindingModelBuilder clickListener(View.OnClickListener clickListener);
}
