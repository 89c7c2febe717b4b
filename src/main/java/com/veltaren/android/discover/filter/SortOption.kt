package com.veltaren.android.discover.filter

/**
 * An order a course list can be sorted in: the [title] shown, and the [ordering] value the server
 * takes for it.
 */
data class SortOption(
    val title: String,
    val ordering: String
) {
    /** The value the server takes, under the name the other generation of lists reads it by. */
    val apiValue: String
        get() = ordering
}
