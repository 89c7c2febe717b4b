package com.veltaren.android.badging

import android.os.Bundle
import androidx.collection.ArraySet
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.veltaren.android.analytics.eventtracking.TrackingId
import com.veltaren.android.analytics.eventtracking.TrackingIdManager
import com.veltaren.android.core.model.Page
import com.veltaren.android.core.recyclerview.ObservableRvList
import com.veltaren.android.commonui.core.recyclerview.RvViewModel
import com.veltaren.android.dao.model.FilteredCourseList
import com.veltaren.android.dao.model.Option
import com.veltaren.android.discover.filter.DiscoverFilterOptions
import com.veltaren.android.discover.filter.FilterData
import com.veltaren.android.discover.filter.SortOption
import com.veltaren.android.payment.pricing.OnPriceViewedListener
import com.veltaren.android.search.SearchDataManager
import com.veltaren.android.search.SearchResultCourseModel
import com.veltaren.android.search.SearchResults
import com.veltaren.android.search.toSearchResults
import io.reactivex.Maybe

/**
 * Loads badge-related courses page by page through SearchDataManager and holds the filter, sort
 * and count state used by the filter UI.
 */
class BadgeCoursesViewModel(
    private val searchDataManager: SearchDataManager
) : RvViewModel(), DiscoverFilterOptions, OnPriceViewedListener {

    private val emptyList: List<SearchResultCourseModel> = emptyList()
    val trackingIdManager = TrackingIdManager()
    val courses = ObservableRvList<SearchResultCourseModel>()

    init {
        // empty state also shows while no courses are loaded
        emptyState = object : ObservableBoolean(false) {
            override fun get(): Boolean {
                // Stays true while no courses are loaded, even if the underlying flag was set
                // false.
                return courses.isEmpty() || super.get()
            }
        }
    }

    // DiscoverFilterOptions
    override var activeFilters = ArraySet<Option>()
        set(value) {
            // Copies into a new ArraySet, so later changes to the caller's set do not reach the
            // filters.
            field = value.toCollection(ArraySet())
        }
    override val data = ObservableField<FilterData>()
    override val sortOption = ObservableField<SortOption>()

    override val showFilters = false

    override fun clearFilters() {
        // Empties the filters, reports whether any remain active, then reloads.
        activeFilters.clear()
        sendEvent(FilterUpdatedEvent(activeFilters.isNotEmpty()))
        refresh(false)
    }

    // end DiscoverFilterOptions


    override fun hasContent(): Boolean {
        return courses.isNotEmpty()
    }

    override fun load(page: Page): Maybe<SearchResults> {
        // Options sharing a key are joined with "|", e.g. (level, beginner), (level, all), (lang,
        // en) gives level="beginner|all" and lang="en".
        val params = hashMapOf<String, String>()
        // get param values by grouping options by key
        activeFilters.groupBy { it.key }.forEach { (key, options) ->
            params[key] = options.joinToString("|") { it.value }
        }

        // send sort option if it was set by the user
        sortOption.get()?.let {
            params["ordering"] = it.apiValue
        }

        // Page 0 (INITIAL_PAGE) is sent as page 1, so requests for pages 0 and 1 fetch the same
        // page.
        val searchPage = if (page.currentPageNumber == 0) {
            page.copy(currentPageNumber = page.currentPageNumber + 1)
        } else {
            page
        }
        return SearchDataManager.searchCourses(
            searchDataManager,
            searchId,
            params,
            searchPage
        ) { filteredCourseList: FilteredCourseList ->
            // send impression tracking event
            trackingIdManager.addTrackingIds(filteredCourseList.courses.map {
                // Collected as a set, so repeated course entries add a tracking id only once.
                TrackingId(refId = it.id, trackingId = it.trackingId)
            }.toSet())
        }.map {
            // convert out response courses to the view models needed by our recycler view
            filteredCourseList: FilteredCourseList -> toSearchResults(filteredCourseList, conversionContext)
        }
    }

    override suspend fun handleResult(data: Any, clearFirst: Boolean) {
        val courseSearchResults = data as SearchResults
        this.data.set(FilterData(courseSearchResults.count, courseSearchResults.filterOptions))
        courses.updateList(courseSearchResults.courses, clearFirst = clearFirst)
        sendEvent(BadgeCoursesLoadedEvent)
    }

    override fun hasMorePages(result: Any): Boolean {
        // Counts the loaded items plus this result, e.g. count 45 with 20 shown and 20 new gives
        // 45 > 40, so more pages.
        return (result as SearchResults).count > (courses.itemCount() + result.courses.size)
    }

    override fun onError(error: Throwable) {
        // The same event is sent on failure, so listeners learn that loading ended either way.
        sendEvent(BadgeCoursesLoadedEvent)
    }

    // for persistence
    override fun restoreState(savedInstanceState: Bundle) {
        super.restoreState(savedInstanceState)

        val restoredCourses = RvViewModel.restoreList(savedInstanceState, "courses")
        courses.replaceItems(restoredCourses)

        data.set(savedInstanceState.getParcelable("data"))

        val newFilters = savedInstanceState.getParcelableArrayList<Option>("activeFilters")?.let {
            ArraySet<Option>().apply { addAll(it) }
        }
        // Keeps the current filters when the bundle has no saved list.
        activeFilters = newFilters ?: activeFilters
    }
    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        RvViewModel.saveList(outState, "courses", courses)
        outState.putParcelable("data", data.get())
        // Bundles take an ArrayList, so the ArraySet is copied into one.
        outState.putParcelableArrayList("activeFilters", ArrayList(activeFilters))
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
