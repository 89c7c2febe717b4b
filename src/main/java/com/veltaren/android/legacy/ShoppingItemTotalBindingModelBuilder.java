package com.veltaren.android.legacy;

/**
 * A builder interface to build versions of the shopping item total model.
 */
public interface ShoppingItemTotalBindingModelBuilder {
  /**
   * Lets the caller pick a layout resource other than the model's default.
   */
  ShoppingItemTotalBindingModelBuilder layout(int layoutRes);

  ShoppingItemTotalBindingModelBuilder id(CharSequence key);
}
