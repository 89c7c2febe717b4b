package com.veltaren.android.search

import android.content.Context
import com.veltaren.android.dao.model.Aggregation
import com.veltaren.android.dao.model.FilteredCourseList

/**
 * One page of a course search as the lists show it: the course rows, the filters that apply to
 * the whole result ([aggregations]), how many courses match in all ([count]), and the phrase
 * searched and the one the server suggests instead, if any.
 */
class SearchResults(
    val courseModels: List<SearchResultCourseModel>,
    val aggregations: List<Aggregation>?,
    val count: Int,
    val phrase: String?,
    val suggestion: String?
) {
    /** The course rows, under the name the other generation of lists reads them by. */
    val courses: List<SearchResultCourseModel>
        get() = courseModels

    /** The filters, under the name the other generation of lists reads them by. */
    val filterOptions: List<Aggregation>?
        get() = aggregations
}

/**
 * The search results of [filteredCourseList] (the call form the other generation of lists uses).
 */
fun toSearchResults(filteredCourseList: FilteredCourseList, context: Context): SearchResults =
    filteredCourseList.toSearchResults(context)
