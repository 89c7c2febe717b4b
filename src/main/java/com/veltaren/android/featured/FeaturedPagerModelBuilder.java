package com.veltaren.android.featured;

import com.veltaren.android.dao.model.featured.FeaturedBanner;
import com.veltaren.android.data.model.Course;
import com.veltaren.android.pricing.PriceState;

import java.util.List;

/**
 * Chainable setters for the featured pager model; banner, price state, courses and orientation
 * feed its equality check.
 */
public interface FeaturedPagerModelBuilder {
  FeaturedPagerModelBuilder banner(FeaturedBanner banner);

  FeaturedPagerModelBuilder priceState(PriceState priceState);

  FeaturedPagerModelBuilder courses(List<Course> courses);

  FeaturedPagerModelBuilder orientation(int orientation);

  FeaturedPagerModelBuilder id(CharSequence value);
}
