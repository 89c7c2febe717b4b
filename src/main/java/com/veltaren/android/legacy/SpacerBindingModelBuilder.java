package com.veltaren.android.legacy;

/**
 * Builder for the spacer model; each setter returns the builder for chaining.
 */
public interface SpacerBindingModelBuilder {
  SpacerBindingModelBuilder setVerticalPixels(float verticalPixels);

  SpacerBindingModelBuilder id(CharSequence id);
}
