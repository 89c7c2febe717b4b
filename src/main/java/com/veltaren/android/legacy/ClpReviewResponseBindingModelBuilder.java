package com.veltaren.android.legacy;

public interface ClpReviewResponseBindingModelBuilder {
  /**
   * Varargs: callers may pass zero or several numbers, and an empty call yields an empty array.
   */
  ClpReviewResponseBindingModelBuilder numbers(Number... numbers);

  ClpReviewResponseBindingModelBuilder name(String name);

  ClpReviewResponseBindingModelBuilder body(String body);
}
