package com.veltaren.android.legacy;

/**
 * Builder view of the cart header model, exposing only the text and a string id.
 */
public interface ShoppingCartHeaderBindingModelBuilder {
  ShoppingCartHeaderBindingModelBuilder setText(String text);

  ShoppingCartHeaderBindingModelBuilder id(CharSequence key);
}
