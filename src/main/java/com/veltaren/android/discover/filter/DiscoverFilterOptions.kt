package com.veltaren.android.discover.filter

import androidx.collection.ArraySet
import androidx.databinding.ObservableField
import com.veltaren.android.dao.model.Option

/**
 * A course list that can be filtered and sorted: the filter screen reads its [filterData] and sets
 * its [selectedOptions] and [sortOption].
 *
 * Two generations of lists implement it: one holds [selectedOptions] and [filterData], the other
 * [activeFilters] and [data]; each of these pairs is read and written through the other, so a list
 * overrides one of each pair.
 */
interface DiscoverFilterOptions {
    /**
     * Has no default, so every list supplies it.
     */
    val sortOption: ObservableField<SortOption>

    /**
     * This default and the default of activeFilters read each other, so a list overrides at least
     * one of them.
     */
    var selectedOptions: MutableSet<Option>
        get() = activeFilters
        set(value) {
            // Copies into a new set, so the list does not share the caller's set.
            activeFilters = ArraySet<Option>().also { it.addAll(value) }
        }

    val filterData: ObservableField<FilterData>
        get() = data

    /** The selected options, as the other generation of lists holds them. */
    var activeFilters: ArraySet<Option>
        get() = ArraySet<Option>().also { it.addAll(selectedOptions) }
        set(value) {
            selectedOptions = value
        }

    /** The list's filter data, as the other generation of lists holds it. */
    val data: ObservableField<FilterData>
        get() = filterData

    /** Whether the list offers its filters now. */
    val showFilters: Boolean
        get() = true

    /** The search the list shows (an id the server knows it by), if any. */
    val searchId: String?
        get() = null

    /** Drops every selected option. */
    fun clearFilters() {
        // Assigns a new empty set rather than clearing the old one, so the change goes through
        // whichever setter the list overrides.
        selectedOptions = ArraySet()
    }
}
