package com.veltaren.android.legacy;

/**
 * Takes an int resource id alongside text and subtitle, each setter returning the builder.
 */
public interface HeaderLargeBindingModelBuilder {
  HeaderLargeBindingModelBuilder resId(int resId);

  HeaderLargeBindingModelBuilder text(CharSequence text);

  HeaderLargeBindingModelBuilder subtitle(String subtitle);

  /** The header's title text. */
  HeaderLargeBindingModelBuilder title(String title);
}
