package com.veltaren.android.discover.browse.data

import com.veltaren.android.core.model.IndexedPagedResult
import com.veltaren.android.core.model.Page
import com.veltaren.android.dao.model.FilteredCourseList
import com.veltaren.android.dao.model.featured.DiscoveryUnit
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.dao.UserModel as InstructorModel
import com.veltaren.android.dao.model.Course
import com.veltaren.android.discover.DiscoveryCourses
import com.veltaren.android.discover.DiscoveryUnitDataManager
import com.veltaren.android.pricing.CoursePriceMap
import com.veltaren.android.pricing.PricingDataManager
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.search.SearchDataManager

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Consumer

import javax.inject.Inject

class BrowseDataManager @Inject constructor(
    private val browser: DiscoveryBrowser,
    private val searchDataManager: SearchDataManager,
    courseModel: CourseModel,
    instructorModel: InstructorModel,
    private val pricingDataManager: PricingDataManager
) : DiscoveryUnitDataManager(courseModel, instructorModel) {
    fun browseDiscovery(page: Page): Maybe<out IndexedPagedResult<DiscoveryUnit>> =
        loadDiscoveryUnits(browser.browse(page), false)

    fun searchCourses(
        page: Page,
        params: Map<String, String> = emptyMap()
    ): Maybe<out FilteredCourseList> {
        return searchDataManager.search(params, page)
    }

    /**
     * Prices are fetched on the io scheduler, then the unchanged discovery result is passed on
     * rather than the price data.
     */
    fun fetchPricesRemote(discoveryUnitResult: IndexedPagedResult<out DiscoveryUnit>): Single<out IndexedPagedResult<DiscoveryUnit>> {
        return pricingDataManager.getPrices("m_topic_page", discoveryUnitResult)
            .subscribeOn(RxSchedulers.io())
            .map {
                discoveryUnitResult
            }
            .doOnSuccess(Consumer {
                val courses = mutableListOf<Course>()
                // An empty result or one with no course units saves an empty list.
                it.results.filterIsInstance<DiscoveryCourses>().forEach { unit ->
                    courses += unit.courses
                }
                courseModel.saveCourses(courses)
            })
    }

    /**
     * Uses the same "m_topic_page" context string as fetchPricesRemote.
     */
    fun fetchPrices(courses: List<Course>): Single<out CoursePriceMap> =
        pricingDataManager.getCoursePrices("m_topic_page", courses)

    /**
     * The discovery units of [page] (the name the view model loads them by).
     */
    fun loadUnits(page: Page): Maybe<out IndexedPagedResult<DiscoveryUnit>> = browseDiscovery(page)

    /**
     * [page] of the courses found with [params] (the name the view model searches by).
     */
    fun loadCourses(
        page: Page,
        params: Map<String, String> = emptyMap()
    ): Maybe<out FilteredCourseList> = searchCourses(page, params)

    /**
     * Fetches the prices of the courses of [discoveryUnitResult] and passes the result on (the
     * name the view model asks for prices by).
     */
    fun loadWithPrices(discoveryUnitResult: IndexedPagedResult<out DiscoveryUnit>): Single<out IndexedPagedResult<DiscoveryUnit>> =
        fetchPricesRemote(discoveryUnitResult)

    companion object
}
