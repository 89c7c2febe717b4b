package com.veltaren.android.view;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.util.List;

/**
 * Chainable setters for a full-span carousel model; each call returns the builder so settings can
 * be strung together.
 */
public interface CategoriesCarouselModelBuilder {
  /**
   * Takes a float, so partial items such as 1.5 can be shown to hint that the row scrolls.
   */
  CategoriesCarouselModelBuilder numViewsToShowOnScreen(float numVisibleItemsPerScreen);

  /**
   * Padding object, padding resource and padding dp are alternatives. Setting one clears the other
   * two.
   */
  CategoriesCarouselModelBuilder padding(Carousel.Padding padding);

  CategoriesCarouselModelBuilder onBind(
      OnModelBoundListener<CategoriesCarouselModel_, CategoriesCarousel> listener);

  CategoriesCarouselModelBuilder id(CharSequence value);

  /**
   * The carousel's nested models. A full bind always applies them, even a null list.
   */
  CategoriesCarouselModelBuilder models(List<? extends EpoxyModel<?>> value);
}
