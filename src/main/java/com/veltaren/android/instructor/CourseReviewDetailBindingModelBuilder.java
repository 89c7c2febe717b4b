package com.veltaren.android.instructor;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.veltaren.android.commonui.util.LazyString;
import com.veltaren.android.data.model.MinimalUser;

/**
 * Builder for a single review row with reviewer, text, date and rating; clickListener receives the
 * built model on tap.
 */
public interface CourseReviewDetailBindingModelBuilder {
  CourseReviewDetailBindingModelBuilder title(CharSequence title);

  CourseReviewDetailBindingModelBuilder reviewerName(String reviewerName);

  CourseReviewDetailBindingModelBuilder reviewText(String reviewText);

  CourseReviewDetailBindingModelBuilder dateText(LazyString dateText);

  CourseReviewDetailBindingModelBuilder user(MinimalUser user);

  CourseReviewDetailBindingModelBuilder clickListener(
      OnModelClickListener<CourseReviewDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  CourseReviewDetailBindingModelBuilder rating(float rating);

  CourseReviewDetailBindingModelBuilder avatarUrl(String avatarUrl);
}
