package com.veltaren.android.search

import android.content.Context
import com.veltaren.android.dao.model.FilteredCourseList

/**
 * Maps only the courses; aggregations, count, phrase and suggestion pass through unchanged.
 */
fun FilteredCourseList.toSearchResults(context: Context) = SearchResults(
    courses.map { searchResultCourseModel(context, it) },
    aggregations,
    count,
    phrase,
    suggestion
)
