package com.veltaren.android.discover

import com.veltaren.android.dao.model.CourseCategory

/**
 * A discovery unit of related categories.
 */
class DiscoveryCategories(
    override val unitId: String,
    val categories: List<CourseCategory>
) : DiscoveryCategoryUnit {
    /**
     * An untitled category shows as an empty item rather than being dropped, so each title's index
     * stays equal to its category's index.
     */
    override val titles: List<String>
        get() = categories.map { it.title.orEmpty() }
}
