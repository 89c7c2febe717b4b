package com.veltaren.android.legacy;

/**
 * Builder view of the small success header model, exposing only the title and a string id.
 */
public interface ShoppingCartHeaderSmallSuccessBindingModelBuilder {
  ShoppingCartHeaderSmallSuccessBindingModelBuilder setTitle(String title);

  ShoppingCartHeaderSmallSuccessBindingModelBuilder id(CharSequence key);
}
