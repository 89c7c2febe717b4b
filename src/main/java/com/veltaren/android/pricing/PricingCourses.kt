package com.veltaren.android.pricing

import com.fasterxml.jackson.annotation.JsonAutoDetect

/**
 * Both ids default to null, so a payload missing either field still deserializes.
 */
@JsonAutoDetect
data class PricingCourses(
  val googleInAppProductId: String? = null,
  val googleListPriceInAppProductId: String? = null)
