package com.veltaren.android.discover.browse.data

import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.core.model.Page
import com.veltaren.android.discover.DiscoveryPagedResult

import io.reactivex.Maybe

/**
 * Fetches discovery units for one category using the context, id and source screen from its
 * criteria.
 */
class CategoryBrowser(
    private val client: UdemyAPI20.UdemyAPI20Client,
    private val criteria: CategoryBrowseCriteria
) : DiscoveryBrowser {
    // the last argument is the default page size
    override fun browse(page: Page): Maybe<out DiscoveryPagedResult> =
        client.fetchCategoryUnitsV2Rx(
            criteria.context,
            criteria.categoryId,
            criteria.sourceScreen,
            page.pageNum,
            6,
            4
        )
}
