package com.veltaren.android.featured

import com.veltaren.android.dao.model.featured.DiscoveryUnit
import com.veltaren.android.dao.model.featured.FeaturedBanner
import com.veltaren.android.data.model.Course
import com.veltaren.android.pricing.PriceState

/**
 * One discovery unit holding an optional banner and its courses; the price state is mutable so it
 * can be updated in place.
 */
class FeaturedCarousel(
    val banner: FeaturedBanner?, val courses: List<Course>, var priceState: PriceState): DiscoveryUnit {
}
