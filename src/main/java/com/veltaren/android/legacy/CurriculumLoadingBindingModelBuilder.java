package com.veltaren.android.legacy;

/**
 * Only text can be set, and the call returns the builder for chaining.
 */
public interface CurriculumLoadingBindingModelBuilder {
  CurriculumLoadingBindingModelBuilder text(CharSequence text);
}
