package com.veltaren.android.legacy;

/**
 * Only text can be set, and the call returns the builder.
 */
public interface DividerBindingModelBuilder {
  DividerBindingModelBuilder text(CharSequence text);
}
