package com.veltaren.android.search

import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.core.model.Page
import com.veltaren.android.dao.model.FilteredCourseList
import io.reactivex.Maybe
import java.util.Locale
import javax.inject.Inject

/**
 * Searches courses on the server (`courses/`) within the [searchCriteria] of the screen (e.g. one
 * category), with the filters and ordering the user chose.
 */
class SearchDataManager @Inject constructor(
    private val client: UdemyAPI20Client,
    private val searchCriteria: SearchCriteria
) {

    /**
     * Loads [page] of the courses that match the criteria and [params] (filter keys to values, and
     * "ordering"); [params] win over the criteria's own parameters of the same name.
     */
    fun search(params: Map<String, String>, page: Page): Maybe<out FilteredCourseList> =
        Maybe.fromCallable {
            // This runs at subscription on the subscriber's scheduler. A null result completes the
            // Maybe with no value.
            client.getFilteredSearchCourses(
                null,
                SOURCE,
                page.pageNum,
                PAGE_SIZE,
                searchCriteria.params + params,
                Locale.getDefault().language
            )
        }

    companion object {
        /**
         * A page holds 12 courses.
         */
        const val PAGE_SIZE = 12
        private const val SOURCE = "mobile_browse"
        private const val PARAM_SEARCH_ID = "search_id"

        /**
         * Searches [page] with [manager] (the call form the other generation of lists uses): the
         * list's [searchId], when it has one, goes with the [params]; [onLoaded] is told each page
         * loaded.
         */
        @JvmStatic
        fun searchCourses(
            manager: SearchDataManager,
            searchId: String?,
            params: Map<String, String>,
            page: Page,
            onLoaded: (FilteredCourseList) -> Unit
        ): Maybe<FilteredCourseList> {
            // The search id is added last, so it replaces any search_id already in params.
            val allParams = if (searchId != null) params + (PARAM_SEARCH_ID to searchId) else params
            // map { it } only narrows Maybe<out FilteredCourseList> to Maybe<FilteredCourseList>.
            return manager.search(allParams, page)
                .map { it }
                .doOnSuccess { onLoaded(it) }
        }
    }
}
