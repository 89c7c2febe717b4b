package com.veltaren.android.discover

import com.veltaren.android.analytics.Location
import com.veltaren.android.core.recyclerview.RvController
import com.veltaren.android.featured.DynamicWidthCarouselModel_
import com.veltaren.android.legacy.HeaderSmallBindingModel_
import com.veltaren.android.legacy.SearchResultCourseBindingModel_
import javax.inject.Inject

/**
 * Adds a discovery unit of courses to a list's controller: the unit's title, then a carousel of its
 * course cards, drawn at the unit's [CourseSize].
 */
class DiscoveryCoursesRvComponent @Inject constructor() {

    /**
     * Adds [discoveryCourses], the unit at [position] of the list; binding the carousel of one of the
     * last units before [listPosition] asks the list for more. [location] is the screen the unit
     * shows on.
     */
    fun buildCourses(
        rvController: RvController,
        discoveryCourses: DiscoveryCourses,
        courseSize: CourseSize,
        position: Int,
        listPosition: Int,
        location: Location
    ) {
        HeaderSmallBindingModel_()
            .id("courses title", discoveryCourses.title)
            .title(discoveryCourses.title)
            .addTo(rvController)

        val cards = discoveryCourses.courses.map { course ->
            SearchResultCourseBindingModel_().apply {
                withModelId(course.id ?: 0L)
                withCourseTitle(course.title)
                withCourseImage(course.img480x270 ?: course.img240x135)
                withInstructorTitle(course.allInstructorsAsDisplayString)
                withRating(course.rating ?: 0f)
                withNumReviews(course.numOfReviews ?: 0)
                withPrice(course.localPriceText ?: course.inAppPurchasePriceText)
                withOriginalPrice(course.originalLocalPriceText)
                withPricesEnabled(true)
                withPriceState(discoveryCourses.priceState)
            }
        }

        val carousel = DynamicWidthCarouselModel_()
        carousel.id("courses ${location.name} $position ${discoveryCourses.title}")
        carousel.numViewsToShowOnScreen(viewsOnScreen(courseSize))
        carousel.models(cards)
        rvController.loadMore({ listener -> carousel.onBind(listener) }, listPosition + 1, position)
        carousel.addTo(rvController)
    }

    /** How many cards of [courseSize] fit the width of the screen. */
    private fun viewsOnScreen(courseSize: CourseSize): Float = when (courseSize) {
        CourseSize.BROWSE -> 1.2f
        CourseSize.BIG -> 1.5f
        CourseSize.SMALL, CourseSize.Small -> 2.2f
        CourseSize.LARGE -> 1.05f
    }
}
