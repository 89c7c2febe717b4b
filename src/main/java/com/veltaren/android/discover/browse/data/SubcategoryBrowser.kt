package com.veltaren.android.discover.browse.data

import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.core.model.Page
import com.veltaren.android.discover.DiscoveryPagedResult

import io.reactivex.Maybe

/**
 * Same request shape as CategoryBrowser, keyed by subcategory id, with the same trailing
 * constants.
 */
class SubcategoryBrowser(
    private val client: UdemyAPI20.UdemyAPI20Client,
    private val criteria: SubcategoryBrowseCriteria
) : DiscoveryBrowser {
    // the last argument is the default page size
    override fun browse(page: Page): Maybe<out DiscoveryPagedResult> =
        client.fetchSubcategoryUnitsV2Rx(
            criteria.context,
            criteria.subcategoryId,
            criteria.sourceScreen,
            page.pageNum,
            6,
            4
        )
}
