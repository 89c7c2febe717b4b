package com.veltaren.android.legacy;

/**
 * Builder for the featured carousel title row: a title and a text id.
 */
public interface FeaturedCarouselTitleBindingModelBuilder {

  FeaturedCarouselTitleBindingModelBuilder withTitle(String title);

  FeaturedCarouselTitleBindingModelBuilder withId(CharSequence id);
}
