package com.veltaren.android.search

import android.content.Context
import com.veltaren.android.dao.model.FilteredCourseList
import com.veltaren.android.data.model.Course

/**
 * Maps only the courses; aggregations, count, phrase and suggestion pass through unchanged.
 */
fun FilteredCourseList<Course>.toSearchResults(context: Context) = SearchResults(
    courses.map { searchResultCourseModel(context, it) },
    aggregations,
    count,
    phrase,
    suggestion
)
