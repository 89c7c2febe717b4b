package com.veltaren.android.legacy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.veltaren.android.pricing.PriceState;

/**
 * Chained setters for SearchResultCourseBindingModel_. Every method returns the builder, so calls
 * can be strung together in any order. No course id setter is declared here.
 */
public interface SearchResultCourseBindingModelBuilder {
  SearchResultCourseBindingModelBuilder withRating(float rating);

  /**
   * The listener is called with the model, its holder and the position each time the model is
   * bound.
   */
  SearchResultCourseBindingModelBuilder withOnBoundListener(
      OnModelBoundListener<SearchResultCourseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBoundListener);

  /**
   * A null value clears the click listener. Any other value is wrapped before it is stored.
   */
  SearchResultCourseBindingModelBuilder withClickListener(
      OnModelClickListener<SearchResultCourseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  SearchResultCourseBindingModelBuilder withPriceState(PriceState priceState);

  SearchResultCourseBindingModelBuilder withCourseImage(String courseImage);

  SearchResultCourseBindingModelBuilder withBadgeEnabled(boolean badgeEnabled);

  SearchResultCourseBindingModelBuilder withNumReviews(int numReviews);

  /**
   * The long and int id forms both return the builder rather than the model.
   */
  SearchResultCourseBindingModelBuilder withModelId(long id);

  SearchResultCourseBindingModelBuilder withCourseTitle(String courseTitle);

  SearchResultCourseBindingModelBuilder withPricesEnabled(boolean pricesEnabled);

  SearchResultCourseBindingModelBuilder withPriceTextColor(int priceTextColor);

  SearchResultCourseBindingModelBuilder withBadgeText(String badgeText);

  SearchResultCourseBindingModelBuilder withPriceTextStyle(int priceTextStyle);

  SearchResultCourseBindingModelBuilder withBadgeType(String badgeType);

  SearchResultCourseBindingModelBuilder withModelIdInt(int id);

  SearchResultCourseBindingModelBuilder withInstructorTitle(String instructorTitle);

  SearchResultCourseBindingModelBuilder withPrice(String price);

  SearchResultCourseBindingModelBuilder withOriginalPrice(String originalPrice);
}
