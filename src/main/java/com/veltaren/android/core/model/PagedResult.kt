package com.veltaren.android.core.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.veltaren.android.dao.model.discovery.DiscoveryContext

/**
 * Results returned from remote API as paged from server.
 *
 * Aside from [hasMore] indicating if more data is available remotely, this result
 * is no different than a plain [List].
 *
 * @param <T> The model type in results
 */

open class PagedResult<T>(
    val results: List<T>,
    val hasMore: Boolean,
    val local: Boolean = false,
    val total: Int = results.size,
    val discoveryContext: DiscoveryContext? = null
) {

    /**
     * Create an instance from a given API response.
     */
    @JsonCreator
    constructor(
        @JsonProperty("results") results: List<T>,
        @JsonProperty("next") nextPageUrl: String?,
        @JsonProperty("count") total: Int
    ) : this(results, nextPageUrl != null, false, total)

    /**
     * Map the results to a new type, and return a new [PagedResult] with all meta
     * information copied.
     */
    open fun <U> map(mapper: (T) -> U): PagedResult<U> {
        // Only the results are mapped; total stays the original count, not the size of the mapped
        // list.
        return PagedResult(results.map(mapper), hasMore, local, total, discoveryContext)
    }

    fun isEmpty(): Boolean {
        return results.isEmpty()
    }

    companion object {
        const val UNKNOWN = -1

        /**
         * Shared by every empty() call; it reports no more pages and is marked local.
         */
        private val EMPTY: PagedResult<Any> = PagedResult(emptyList(), false, true)

        fun <T> empty(): PagedResult<T> {
            // The cast is safe only because EMPTY holds no elements, so no element of the wrong
            // type can be read.
            @Suppress("UNCHECKED_CAST")
            return EMPTY as PagedResult<T>
        }
    }
}
