package com.veltaren.android.instructor;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.veltaren.android.commonui.util.LazyString;

/**
 * Builder for one course insight row; setters chain, and clickListener receives the built model
 * and its data binding holder when the row is tapped.
 */
public interface CourseInsightBindingModelBuilder {
  CourseInsightBindingModelBuilder insightTitle(String insightTitle);

  CourseInsightBindingModelBuilder insightSubtitle(String insightSubtitle);

  CourseInsightBindingModelBuilder clickListener(
      OnModelClickListener<CourseInsightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  /**
   * A boxed Float, so a null rating can be passed, unlike the primitive float in the review detail
   * builder.
   */
  CourseInsightBindingModelBuilder rating(Float rating);

  CourseInsightBindingModelBuilder highlighted(boolean highlighted);

  CourseInsightBindingModelBuilder timestamp(long timestamp);

  CourseInsightBindingModelBuilder imageUrl(String imageUrl);

  CourseInsightBindingModelBuilder iconUrl(String iconUrl);

  CourseInsightBindingModelBuilder count(int count);

  CourseInsightBindingModelBuilder footerText(String footerText);

  CourseInsightBindingModelBuilder courseId(String courseId);

  CourseInsightBindingModelBuilder valueText(LazyString valueText);

  CourseInsightBindingModelBuilder position(int position);
}
