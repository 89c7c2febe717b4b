package com.veltaren.android.discover

import com.veltaren.android.dao.model.featured.DiscoveryUnit

/**
 * A discovery unit of names to browse by (categories, subcategories or topics), shown as a carousel
 * of titles; [unitId] keeps the units of one page apart.
 */
interface DiscoveryCategoryUnit : DiscoveryUnit {
    /**
     * This keeps one page's units apart, so two units on a page must not share it.
     */
    val unitId: String
    /**
     * Order matters here, because a clicked item's position is its index in this list.
     */
    val titles: List<String>
}
