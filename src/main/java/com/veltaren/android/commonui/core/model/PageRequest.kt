package com.veltaren.android.commonui.core.model

/**
 * A request for one page of a list: whether the list is being refreshed, whether a cached result
 * may answer, and whether it is the list's first page.
 */
data class PageRequest(
    val isRefresh: Boolean,
    val allowCached: Boolean,
    val isFirstPage: Boolean,
)
