package com.veltaren.android.interfaces

/**
 * Told when the course filter changes, so the screen can show whether a filter is applied.
 */
interface FilterUpdateListener {
    /**
     * False once the filter is cleared, so the screen can drop its indicator.
     */
    fun onFilterUpdated(isFilterApplied: Boolean)
}
