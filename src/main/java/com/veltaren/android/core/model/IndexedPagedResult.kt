package com.veltaren.android.core.model

import com.veltaren.android.core.model.PagedResult
import com.veltaren.android.dao.model.discovery.DiscoveryContext

/**
 * A [PagedResult] that also carries the [lastIndex] of the page and an optional [discoveryContext].
 */
open class IndexedPagedResult<T>(
    results: List<T>,
    hasMore: Boolean,
    @JvmField val lastIndex: Int,
    local: Boolean = false,
    total: Int = results.size,
    discoveryContext: DiscoveryContext? = null
) : PagedResult<T>(results, hasMore, local, total, discoveryContext) {
    /**
     * Rebuilds as an IndexedPagedResult so lastIndex, total and discoveryContext survive the
     * mapping; only the result items change.
     */
    /**
     * The index of the last unit of this page ([lastIndex]).
     */
    val index: Int
        get() = lastIndex

    override fun <R> map(mapper: (T) -> R): PagedResult<R> {
        return IndexedPagedResult(
            results.map(mapper),
            hasMore,
            lastIndex,
            local,
            total,
            discoveryContext)
    }

    /**
     * The page after this one: [lastIndex] is the number of the page this result holds, so the next
     * page is the one after it.
     */
    fun nextPage(isRemoteOnly: Boolean): Page = Page(lastIndex + 1, isRemoteOnly)

    /**
     * EMPTY is a single shared instance typed as Any, with no more pages and a lastIndex of zero.
     */
    companion object {
        @JvmField
        val EMPTY: IndexedPagedResult<Any> =
            IndexedPagedResult(emptyList(), hasMore = false, lastIndex = 0, total = 0)
    }
}
