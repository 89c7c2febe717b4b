package com.veltaren.android.core.recyclerview

/**
 * Implemented by code that pages data in as the list scrolls.
 */
interface LoadMoreListener {
    fun loadMore()
    fun hasMore(): Boolean
    val isLoading: Boolean
}
