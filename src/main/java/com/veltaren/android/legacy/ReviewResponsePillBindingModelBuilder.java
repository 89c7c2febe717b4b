package com.veltaren.android.legacy;

/**
 * Varargs numbers: zero arguments give an empty array.
 */
public interface ReviewResponsePillBindingModelBuilder {
  ReviewResponsePillBindingModelBuilder numbers(Number... numbers);

  ReviewResponsePillBindingModelBuilder name(String name);
}
