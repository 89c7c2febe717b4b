package com.veltaren.android.legacy;

import com.veltaren.android.dao.model.featured.FeaturedBanner;

/**
 * Text and the banner object are set independently, and each returns the builder.
 */
public interface FeaturedBannerViewBindingModelBuilder {
  FeaturedBannerViewBindingModelBuilder text(CharSequence text);

  FeaturedBannerViewBindingModelBuilder banner(FeaturedBanner banner);
}
