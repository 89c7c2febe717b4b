package com.veltaren.android.discover

import com.veltaren.android.cart.data.SourceObject
import com.veltaren.android.dao.model.featured.DiscoveryUnit
import com.veltaren.android.dao.model.Course
import com.veltaren.android.pricing.PriceState

/**
 * Prices start out as LOADING, and the list has no source objects unless the caller passes them.
 */
class DiscoveryCourses(
    title: String,
    courses: List<Course>,
    viewType: DiscoveryCoursesViewType,
    url: String,
    sourceObjects: List<SourceObject> = emptyList(),
    priceState: PriceState = PriceState.LOADING
) : AbstractDiscoveryCourses<Course>(title, courses, viewType, url, sourceObjects, priceState),
    DiscoveryUnit, CourseListItem
