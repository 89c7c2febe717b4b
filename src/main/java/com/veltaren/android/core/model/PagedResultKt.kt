@file:JvmName("PagedResultKt")

package com.veltaren.android.core.model

import timber.log.Timber

/**
 * Create a copy of this result, replacing the results list with that given. The number
 * of results must match!
 */
fun <T> PagedResult<out T>.copy(results: List<T>): PagedResult<T> {
    // A size mismatch is logged, not thrown, so the copy is still returned with the old total and
    // hasMore.
    if (results.size != this.results.size) {
        Timber.e(IllegalStateException("Copy must have the same number of results"))
    }
    return PagedResult(
        results = results,
        hasMore = hasMore,
        local = local,
        total = total,
        discoveryContext = discoveryContext
    )
}
