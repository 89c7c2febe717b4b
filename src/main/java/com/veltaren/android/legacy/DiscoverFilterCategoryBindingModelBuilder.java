package com.veltaren.android.legacy;

/**
 * Name and text are separate setters, and each returns the builder.
 */
public interface DiscoverFilterCategoryBindingModelBuilder {
  DiscoverFilterCategoryBindingModelBuilder name(String name);

  DiscoverFilterCategoryBindingModelBuilder text(CharSequence text);
}
