package com.veltaren.android.core.ui

/**
 * A screen whose list can be filtered: the toolbar's filter action asks it whether filtering is
 * offered and whether a filter is set, and opens its filter.
 */
interface Filterable {
    /** Whether the filter panel shows beside the list now. */
    fun isFilterVisible(): Boolean

    /** Whether the screen offers a filter at all. */
    val isFilterEnabled: Boolean

    /** Whether any filter option is selected. */
    fun hasFilterSelection(): Boolean

    /** Opens the filter (a panel or a dialog, whichever fits the screen). */
    fun showFilter()

    /** Called when the toolbar's filter action is clicked: opens the filter. */
    fun onFilterClicked() {
        // isFilterEnabled is not checked here; the caller decides whether to offer the action.
        showFilter()
    }
}
