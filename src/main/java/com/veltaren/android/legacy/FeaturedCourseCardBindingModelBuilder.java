package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.veltaren.android.pricing.PriceState;

/**
 * Builder view of the featured course card model; setters return the builder so calls can be
 * chained.
 */
public interface FeaturedCourseCardBindingModelBuilder {
  /**
   * The rating is taken as a float and no range is enforced here.
   */
  FeaturedCourseCardBindingModelBuilder setRating(float rating);

  /**
   * This listener runs after each bind, which gives a hook for work that depends on the bound
   * holder.
   */
  FeaturedCourseCardBindingModelBuilder setOnBoundListener(
      OnModelBoundListener<FeaturedCourseCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBoundListener);

  FeaturedCourseCardBindingModelBuilder setOnClickListener(
      OnModelClickListener<FeaturedCourseCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  FeaturedCourseCardBindingModelBuilder setPriceState(PriceState priceState);

  FeaturedCourseCardBindingModelBuilder setImageUrl(String imageUrl);

  /**
   * The position is stored as plain model data and is separate from the adapter position passed to
   * bind listeners.
   */
  FeaturedCourseCardBindingModelBuilder setPosition(int position);

  /**
   * Two id overloads are offered, one numeric and one text based; ids should stay unique among the
   * models in a controller.
   */
  FeaturedCourseCardBindingModelBuilder id(long id);

  FeaturedCourseCardBindingModelBuilder id(CharSequence charSequence);

  FeaturedCourseCardBindingModelBuilder setTitle(String title);

  FeaturedCourseCardBindingModelBuilder setReviewCount(int reviewCount);

  FeaturedCourseCardBindingModelBuilder setUrl(String url);

  FeaturedCourseCardBindingModelBuilder setLectureCount(int lectureCount);

  FeaturedCourseCardBindingModelBuilder setCourseSlug(String courseSlug);

  FeaturedCourseCardBindingModelBuilder setInstructorName(String instructorName);

  FeaturedCourseCardBindingModelBuilder setSubtitle(String subtitle);

  FeaturedCourseCardBindingModelBuilder setCategory(String category);
}
