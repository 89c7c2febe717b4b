package com.veltaren.android.discover.browse

import android.content.Context
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.veltaren.android.core.model.IndexedPagedResult
import com.veltaren.android.core.model.Page
import com.veltaren.android.core.recyclerview.ObservableRvList
import com.veltaren.android.core.recyclerview.RvViewModel
import com.veltaren.android.dao.model.calcPriceInfo
import com.veltaren.android.dao.model.Option
import com.veltaren.android.dao.model.discovery.DiscoveryContextSource
import com.veltaren.android.dao.model.featured.DiscoveryUnit
import com.veltaren.android.dao.model.Course
import com.veltaren.android.datadog.PricingDatadogLogger
import com.veltaren.android.discover.browse.data.BrowseDataManager
import com.veltaren.android.discover.filter.DiscoverFilterOptions
import com.veltaren.android.discover.filter.FilterData
import com.veltaren.android.discover.filter.SortOption
import com.veltaren.android.extensions.defaultRetry
import com.veltaren.android.extensions.retryWithBackoff
import com.veltaren.android.pricing.PriceState
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.search.SearchResultCourseModel
import com.veltaren.android.search.SearchResults
import com.veltaren.android.search.toSearchResults
import com.veltaren.android.util.Device
import com.veltaren.android.util.UdemyHttpException
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows curated discovery units first, then switches to paged course search once the units run out
 * or any filter option is selected.
 */
class BrowseViewModel @Inject constructor(
    context: Context,
    private val dataManager: BrowseDataManager,
    private val pricingDatadogLogger: PricingDatadogLogger
) : RvViewModel<BrowseViewModel.BrowseData, BrowseEvent>(context), DiscoverFilterOptions {
    /**
     * Only detaches from the lifecycle once discovery units have been loaded.
     */
    override fun detachLifecycle() = !discoveryUnits.asImmutable().isEmpty()

    /**
     * Page 0 starts the discovery-unit feed; course search starts at firstPage, page 1.
     */
    override fun createFirstPage() = Page(0, true)

    // first page requested from the course search, also used once the discovery units have no more results
    private val firstPage = Page(1, true)

    val discoveryUnits = ObservableRvList<DiscoveryUnit>()
    val searchResults = ObservableRvList<SearchResultCourseModel>()
    val discoveryContextSource = ObservableField<DiscoveryContextSource>()

    var refreshRequested = false

    /**
     * The fragment's name for [refreshRequested].
     */
    var isRefreshRequested: Boolean
        get() = refreshRequested
        @JvmName("setIsRefreshRequested")
        set(value) {
            refreshRequested = value
        }

    val filterOpen = ObservableBoolean(false)
    /**
     * Recomputed on every get(), so it reflects the current device orientation rather than a
     * stored value; set() has no effect on it.
     */
    val filterEnabled = object : ObservableBoolean() {
        override fun get() = Device.isTablet() && Device.isLandscape() && filterOpen.get()
    }

    private var endReached = false

    override val sortOption = ObservableField<SortOption>()

    /**
     * The setter copies the incoming options into a new ArraySet, so later changes to the caller's
     * set don't alter the active filters.
     */
    override var selectedOptions: MutableSet<Option> = ArraySet()
        set(options) {
            field = ArraySet<Option>().also { it.addAll(options) }
        }

    override val filterData = ObservableField<FilterData>()

    private val sortOptions: List<SortOption> = listOf()

    override fun onCreate() {
        super.onCreate()

        // Loads the first search page only to fill filterData with the count and aggregations; the
        // results themselves are discarded.
        disposeOnDestroy(dataManager.loadCourses(firstPage).subscribeOn(RxSchedulers.io())
                .subscribeBy(onError = { Timber.e(it) }, onSuccess = { result -> filterData.set(FilterData(result.count, result.aggregations)) }))
    }

    override fun loadPageSource(page: Page): Maybe<out BrowseData> {
        val params = HashMap<String, String>()
        // Options sharing a key become one parameter with values joined by "|", e.g. two options
        // under one key with values "a" and "b" give "a|b".
        val filters = selectedOptions.groupBy { it.key }
        filters.forEach { entry ->
            params[entry.key] = entry.value.joinToString("|") { it.value }
        }

        sortOption.get()?.let {
            params["ordering"] = it.ordering
        }

        // Any selected filter, or running out of discovery units, routes every later page to
        // course search.
        val result = if (endReached || selectedOptions.isNotEmpty()) {
            dataManager.loadCourses(page, params).map {
                BrowseData.SearchResultsBrowseData(it.toSearchResults(appContext), it.courses)
            }
        } else {
            dataManager.loadUnits(page).map {
                it.discoveryContext?.source?.let { discoverySource ->
                    discoveryContextSource.set(discoverySource)
                }
                BrowseData.DiscoveryUnitBrowseData(it)
            }
        }
        return result
    }

    override suspend fun processResult(result: BrowseData, isNewResult: Boolean) {
        when (result) {
            is BrowseData.DiscoveryUnitBrowseData -> {
                updateItems(discoveryUnits, result.units.results, isNewResult)
                // Once the units report no more pages, the next loadPageSource call uses course
                // search.
                endReached = !result.hasMore(this)
                fetchUnitPrices(result.units)
            }
            is BrowseData.SearchResultsBrowseData -> {
                filterData.set(FilterData(result.results.count, result.results.aggregations))
                updateItems(searchResults, result.results.courseModels, isNewResult)
                fetchCoursePrices(result.courses, result.results.courseModels)
            }
        }
    }

    private fun fetchUnitPrices(result: IndexedPagedResult<out DiscoveryUnit>) {
        val pricesObservable = dataManager.loadWithPrices(result)
                .defaultRetry()
                .retryWithBackoff()
                .restartUsing { fetchUnitPrices(result) }

        // Price results mutate the units in place, so the list is re-notified on both success and
        // failure to redraw prices.
        disposeOnDestroy(pricesObservable.subscribeBy(
                onError = {
                    if (it is UdemyHttpException && it.isServerError) {
                        emit(PriceServerErrorEvent)
                        pricingDatadogLogger.logFailure(it.errorCode, it.statusMessage)
                    } else {
                        pricingDatadogLogger.logFailureMessage(it.message)
                    }
                    discoveryUnits.notifyChanged()
                    Timber.e(it)
                },
                onSuccess = {
                    discoveryUnits.notifyChanged()
                    pricingDatadogLogger.logSuccess()
                }

        ))
    }

    private fun fetchCoursePrices(courses: List<Course>, models: List<SearchResultCourseModel>) {
        val pricesObservable = dataManager.fetchPrices(courses)
                .defaultRetry()
                .restartUsing { fetchCoursePrices(courses, models) }

        disposeOnDestroy(pricesObservable.subscribeBy(
                onError = {
                    if (it is UdemyHttpException && it.isServerError) {
                        emit(PriceServerErrorEvent)
                        pricingDatadogLogger.logFailure(it.errorCode, it.statusMessage)
                    } else {
                        pricingDatadogLogger.logFailureMessage(it.message)
                    }
                    models.forEach { model -> model.priceState = PriceState.ERROR }
                    Timber.e(it)
                },
                onSuccess = {
                    models.forEach { model ->
                        val course = courses.first { course -> course.id == model.id }
                        model.priceInfo = course.calcPriceInfo()
                        model.priceState = PriceState.SUCCESS
                    }
                    emit(PriceUpdatedEvent)
                    pricingDatadogLogger.logSuccess()
                }
        ))
    }

    /**
     * A unit page always counts as having items; a search page counts only while results remain
     * beyond what is already loaded.
     */
    override fun hasItems(result: BrowseData) =
            when (result) {
                is BrowseData.DiscoveryUnitBrowseData -> true
                is BrowseData.SearchResultsBrowseData -> result.hasMore(this)
            }

    /**
     * Every load failure maps to the same UI event regardless of cause.
     */
    override fun onError(error: Throwable) {
        // not really caring about the specific error here
        emit(ErrorLoadingEvent)
    }

    override fun computeNextPage(currentPage: Page, result: BrowseData): Page {
        return when (result) {
            is BrowseData.DiscoveryUnitBrowseData -> if (result.units.hasMore) result.units.nextPage(true) else firstPage
            is BrowseData.SearchResultsBrowseData -> super.computeNextPage(currentPage, result)
        }
    }

    override fun onRefresh() {
        // Set before refresh so the flag is already true while the refresh runs.
        refreshRequested = true
        endReached = false
        refresh(true)
    }

    /**
     * No state is saved, so filters and loaded pages don't survive recreation through this view
     * model.
     */
    override fun saveState(outState: Bundle) {}
    override fun restoreState(inState: Bundle) {}

    sealed class BrowseData {
        abstract fun hasMore(viewModel: BrowseViewModel): Boolean

        class DiscoveryUnitBrowseData(val units: IndexedPagedResult<DiscoveryUnit>) : BrowseData() {
            override fun hasMore(viewModel: BrowseViewModel) = units.hasMore
        }

        class SearchResultsBrowseData(val results: SearchResults, val courses: List<Course>) : BrowseData() {
            /**
             * Compares the total count with this page plus items already in the list, e.g. count
             * 50, 20 on this page and 20 loaded means more remain. If the list already includes
             * this page, those items are counted twice.
             */
            override fun hasMore(viewModel: BrowseViewModel) = results.count > results.courseModels.size + viewModel.searchResults.asImmutable().size
        }
    }
}
