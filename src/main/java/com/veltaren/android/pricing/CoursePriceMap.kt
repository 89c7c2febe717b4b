package com.veltaren.android.pricing

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.veltaren.android.data.model.course.CoursePricing

/**
 * Nullable map with a null default, so the class can be created without arguments when no courses
 * are present.
 */
@JsonAutoDetect
data class CoursePriceMap(val courses: Map<Long, CoursePricing>? = null)
