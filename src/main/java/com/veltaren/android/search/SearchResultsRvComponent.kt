package com.veltaren.android.search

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
            val model = SearchResultCourseBindingModel_()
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
                .withPricesEnabled(true)
                .withPriceState(course.priceState)
            controller.loadMore<SearchResultCourseBindingModel_, SearchResultCourseBindingModelBuilder>(
                RvController.LoadMoreLocation.BOTTOM,
                { listener -> model.withOnBoundListener(listener) },
                lastIndex + 1,
                index
            )
            model.addTo(controller)
        }
    }
}
