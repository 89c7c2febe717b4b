package com.veltaren.android.instructor;

/**
 * Builder for the header above a course's reviews, keyed by course id.
 */
public interface CourseReviewsHeaderBindingModelBuilder {
  CourseReviewsHeaderBindingModelBuilder title(CharSequence title);

  CourseReviewsHeaderBindingModelBuilder courseId(String courseId);
}
