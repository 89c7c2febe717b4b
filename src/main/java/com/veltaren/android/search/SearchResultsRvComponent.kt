package com.veltaren.android.search

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.veltaren.android.analytics.eventtracking.TrackingIdManager
import com.veltaren.android.core.recyclerview.RvController
import com.veltaren.android.legacy.SearchResultCourseBindingModelBuilder
import com.veltaren.android.legacy.SearchResultCourseBindingModel_
import javax.inject.Inject

/**
 * Adds the rows of a course search result to a list's controller.
 */
class SearchResultsRvComponent @Inject constructor() {

    /**
     * Adds a row for each of [courses]; the rows near [lastIndex] (the index of the last course of
     * the list) ask the list for its next page when they are bound.
     */
    fun addSearchResults(controller: RvController, courses: List<SearchResultCourseModel>, lastIndex: Int) {
        courses.forEachIndexed { index, course ->
            val model = courseRow(course, true)
            // lastIndex is an index, so the row count is one more: a last index of 23 means 24
            // rows.
            controller.loadMore<SearchResultCourseBindingModel_, SearchResultCourseBindingModelBuilder>(
                RvController.LoadMoreLocation.BOTTOM,
                { listener -> model.withOnBoundListener(listener) },
                lastIndex + 1,
                index
            )
            // The bound listener must be set before addTo, since Epoxy does not allow changing a
            // model once it has been added.
            model.addTo(controller)
        }
    }

    /**
     * Adds a row for each of [courses] (the form the other generation of lists uses): [count] is how
     * many rows the list holds, [type] where they come from, [trackingIdManager] the tracking ids
     * of their courses (for impressions); [onCourseClicked], when set, is told
     * the course of a row clicked; [pricesEnabled] shows the prices. Rows near the end of an
     * [RvController]'s list ask it for its next page when bound.
     */
    fun addCourseModels(
        controller: EpoxyController,
        courses: List<SearchResultCourseModel>,
        count: Int,
        trackingIdManager: TrackingIdManager,
        type: CourseItemType,
        onCourseClicked: ((SearchResultCourseModel) -> Unit)?,
        pricesEnabled: Boolean
    ) {
        courses.forEachIndexed { index, course ->
            val model = courseRow(course, pricesEnabled)
            // Without a callback, rows get no click listener at all.
            if (onCourseClicked != null) {
                model.withClickListener(
                    OnModelClickListener<SearchResultCourseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> { _, _, _, _ ->
                        onCourseClicked(course)
                    }
                )
            }
            // A plain EpoxyController gets no paging, so its rows never ask for a next page.
            if (controller is RvController) {
                controller.loadMore<SearchResultCourseBindingModel_, SearchResultCourseBindingModelBuilder>(
                    RvController.LoadMoreLocation.BOTTOM,
                    { listener -> model.withOnBoundListener(listener) },
                    count,
                    index
                )
            }
            model.addTo(controller)
        }
    }

    /** The row model of [course]. */
    private fun courseRow(course: SearchResultCourseModel, pricesEnabled: Boolean): SearchResultCourseBindingModel_ {
        val model = SearchResultCourseBindingModel_()
        // The course id is the model id, which lets Epoxy match rows across rebuilds.
        model.withModelId(course.id)
            .withCourseTitle(course.title)
            .withCourseImage(course.image)
            .withInstructorTitle(course.instructorTitle)
            .withRating(course.rating)
            .withNumReviews(course.numReviews)
            .withPrice(course.price)
            .withOriginalPrice(course.originalPrice)
            .withBadgeEnabled(course.badgeText != null)
            .withBadgeText(course.badgeText)
            .withPricesEnabled(pricesEnabled)
            .withPriceState(course.priceState)
        return model
    }
}
