package com.veltaren.android.shoppingcart;

/**
 * Builder for a total row; quantity is a primitive int.
 */
public interface ShoppingItemTotalBindingModelBuilder {
    ShoppingItemTotalBindingModelBuilder title(CharSequence title);
    ShoppingItemTotalBindingModelBuilder quantity(int quantity);
}
