package com.veltaren.android.core.model

/**
 * A [PagedResult] that is pre-marked as being local, for convenience.
 */
open class LocalPagedResult<T>(
    results: List<T>,
    fullPage: Boolean
) : PagedResult<T>(results = results, hasMore = fullPage, local = true)
