package com.veltaren.android.discover

import com.veltaren.android.dao.model.CourseSubcategory

/**
 * A discovery unit of the subcategories of the category being browsed.
 */
class DiscoverySubcategories(
    override val unitId: String,
    val subcategories: List<CourseSubcategory>
) : DiscoveryCategoryUnit {
    /**
     * An untitled subcategory shows as an empty item rather than being dropped, so each title's
     * index matches its subcategory.
     */
    override val titles: List<String>
        get() = subcategories.map { it.title.orEmpty() }
}
