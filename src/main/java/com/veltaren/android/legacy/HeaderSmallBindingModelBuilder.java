package com.veltaren.android.legacy;

/**
 * Text and title are separate setters, and each returns the builder.
 */
public interface HeaderSmallBindingModelBuilder {
  HeaderSmallBindingModelBuilder text(CharSequence text);

  HeaderSmallBindingModelBuilder title(String title);
}
