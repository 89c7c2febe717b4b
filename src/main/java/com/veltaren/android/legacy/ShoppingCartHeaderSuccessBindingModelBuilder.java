package com.veltaren.android.legacy;

/**
 * Builder view of the success header model, exposing only the text and a string id.
 */
public interface ShoppingCartHeaderSuccessBindingModelBuilder {
  ShoppingCartHeaderSuccessBindingModelBuilder setText(String text);

  ShoppingCartHeaderSuccessBindingModelBuilder id(CharSequence key);
}
