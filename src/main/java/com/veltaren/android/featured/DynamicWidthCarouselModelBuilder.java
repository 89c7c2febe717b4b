package com.veltaren.android.featured;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.util.List;

/**
 * Chainable setters for a full-span carousel model; each call returns the builder so settings can
 * be strung together.
 */
public interface DynamicWidthCarouselModelBuilder {
  /**
   * Takes a float, so partial items such as 1.5 can be shown to hint that the row scrolls.
   */
  DynamicWidthCarouselModelBuilder numViewsToShowOnScreen(float numVisibleItemsPerScreen);

  DynamicWidthCarouselModelBuilder padding(Carousel.Padding padding);

  DynamicWidthCarouselModelBuilder onBind(
      OnModelBoundListener<DynamicWidthCarouselModel_, DynamicWidthCarousel> listener);

  DynamicWidthCarouselModelBuilder id(CharSequence value);

  DynamicWidthCarouselModelBuilder models(List<? extends EpoxyModel<?>> value);
}
