package com.veltaren.android.badging

import android.content.Context
import com.veltaren.android.R
import com.veltaren.android.analytics.eventtracking.TrackingIdManager
import com.veltaren.android.commonui.ErrorLoadingPullToRefreshWrappedBindingModel_
import com.veltaren.android.commonui.core.recyclerview.AccessibilityScreenReaderAwareRvController
import com.veltaren.android.legacy.CertPrepEmptyBindingModel_
import com.veltaren.android.search.CourseItemType
import com.veltaren.android.search.SearchResultCourseModel
import com.veltaren.android.search.SearchResultsRvComponent

class BadgeCoursesRvController(val context: Context, private val searchResults: SearchResultsRvComponent) :
        AccessibilityScreenReaderAwareRvController(context) {

    var error = false
    var courses : List<SearchResultCourseModel> = listOf()
    var serveTrackingIdManager = TrackingIdManager()

    /**
     * Order matters: an error replaces any course list, and an empty list shows the empty state.
     */
    override fun buildModels() {
        super.buildModels()
        when {
            error -> {
                // Fixed ids keep Epoxy diffing stable across rebuilds.
                add(ErrorLoadingPullToRefreshWrappedBindingModel_()
                        .id("error"))
            }
            courses.isEmpty() -> {
                //empty
                add(CertPrepEmptyBindingModel_()
                        .id("explore_empty")
                        .title(context.getString(R.string.no_matching_courses))
                        .subtitle(context.getString(R.string.try_a_different_search)))
            }
            else -> {
                //courses found
                searchResults.addCourseModels(
                        this,
                        courses,
                        courses.size,
                        serveTrackingIdManager,
                        CourseItemType.DISCOVERY,
                        null,
                        true)
                // Added after the courses so the loading row sits at the end of the list.
                loadingModel()
            }
        }
    }
}
