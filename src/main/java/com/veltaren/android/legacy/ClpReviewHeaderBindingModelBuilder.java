package com.veltaren.android.legacy;

/**
 * Each setter returns the builder, so title, text and both ratings can be chained in any order.
 */
public interface ClpReviewHeaderBindingModelBuilder {
  ClpReviewHeaderBindingModelBuilder title(String title);

  ClpReviewHeaderBindingModelBuilder text(CharSequence text);

  ClpReviewHeaderBindingModelBuilder rating(float rating);

  /**
   * Kept separate from rating, so setting one leaves the other unchanged.
   */
  ClpReviewHeaderBindingModelBuilder averageRating(float averageRating);
}
