package com.veltaren.android.instructor;

import com.veltaren.android.util.LazyString;

/**
 * Builder for a course row; each setter returns the builder so calls can be chained.
 */
public interface CourseBindingModelBuilder {
  CourseBindingModelBuilder title(CharSequence title);

  CourseBindingModelBuilder imageUrl(String imageUrl);

  CourseBindingModelBuilder subtitle(String subtitle);

  CourseBindingModelBuilder category(String category);

  CourseBindingModelBuilder priceText(LazyString priceText);
}
