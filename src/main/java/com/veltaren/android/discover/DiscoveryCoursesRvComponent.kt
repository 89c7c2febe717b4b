package com.veltaren.android.discover

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.veltaren.android.analytics.Location
import com.veltaren.android.analytics.eventtracking.TrackingId
import com.veltaren.android.analytics.eventtracking.TrackingIdManager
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
        // The header id is keyed on the title alone, so units shown on one list together need
        // distinct titles.
        HeaderSmallBindingModel_()
            .id("courses title", discoveryCourses.title)
            .title(discoveryCourses.title)
            .addTo(rvController)

        val cards = courseCards(discoveryCourses)

        val carousel = DynamicWidthCarouselModel_()
        // For example "courses <location> 3 <title>". Both the position and the title keep the ids
        // of two carousels on one screen apart.
        carousel.id("courses ${location.name} $position ${discoveryCourses.title}")
        // A fractional count lets part of the next card show at the edge.
        carousel.numViewsToShowOnScreen(viewsOnScreen(courseSize))
        carousel.models(cards)
        // This is set before addTo because Epoxy does not accept changes to a model after it has
        // been added to a controller.
        rvController.loadMore({ listener -> carousel.onBind(listener) }, listPosition + 1, position)
        carousel.addTo(rvController)
    }

    /**
     * Adds [item], the unit at [index] of [count] units, to [controller] (the form the cart's lists
     * use): its title when [showTitle], then its carousel of cards at [size]. The courses' tracking
     * ids, when the server sent them, go to [trackingIdManager] for their impressions.
     */
    fun bind(
        controller: EpoxyController,
        item: DiscoveryCourses,
        size: CourseSize,
        index: Int,
        count: Int,
        location: Location,
        trackingIdManager: TrackingIdManager,
        showTitle: Boolean
    ) {
        addDiscoveryItem(controller, item, size, index, count, location, trackingIdManager, showTitle, null)
    }

    /**
     * [bind] with the carousel's [carouselPadding] (null: the carousel's default padding).
     */
    fun addDiscoveryItem(
        controller: EpoxyController,
        item: DiscoveryCourses,
        size: CourseSize,
        index: Int,
        count: Int,
        location: Location,
        trackingIdManager: TrackingIdManager,
        showTitle: Boolean,
        carouselPadding: Carousel.Padding?
    ) {
        // This runs on every call, before any model is built. A course without an id is filed
        // under 0L.
        trackingIdManager.addTrackingIds(item.courses.map { TrackingId(it.id ?: 0L, it.trackingId) }.toSet())
        if (showTitle) {
            HeaderSmallBindingModel_()
                .id("courses title", item.title)
                .title(item.title)
                .addTo(controller)
        }
        val carousel = DynamicWidthCarouselModel_()
        // For example "courses <location> 2/5 <title>". The index/count form keeps these ids apart
        // from those built by buildCourses.
        carousel.id("courses ${location.name} $index/$count ${item.title}")
        carousel.numViewsToShowOnScreen(viewsOnScreen(size))
        // A null padding leaves the carousel's default padding untouched.
        if (carouselPadding != null) {
            carousel.padding(carouselPadding)
        }
        carousel.models(courseCards(item))
        carousel.addTo(controller)
    }

    /** A card for each course of [discoveryCourses], with the unit's price state. */
    private fun courseCards(discoveryCourses: DiscoveryCourses) = discoveryCourses.courses.map { course ->
        SearchResultCourseBindingModel_().apply {
            // Model ids must be unique within the carousel. A course without an id falls back to
            // 0.
            withModelId(course.id ?: 0L)
            withCourseTitle(course.title)
            // The larger 480x270 image is used when present, otherwise the 240x135 one.
            withCourseImage(course.img480x270 ?: course.img240x135)
            withInstructorTitle(course.allInstructorsAsDisplayString)
            withRating(course.rating ?: 0f)
            withNumReviews(course.numOfReviews ?: 0)
            // The local price text comes first, then the in-app purchase price text; both may be
            // null.
            withPrice(course.localPriceText ?: course.inAppPurchasePriceText)
            withOriginalPrice(course.originalLocalPriceText)
            // Prices always show; the unit's price state decides what is drawn while they load.
            withPricesEnabled(true)
            withPriceState(discoveryCourses.priceState)
        }
    }

    /** How many cards of [courseSize] fit the width of the screen. */
    private fun viewsOnScreen(courseSize: CourseSize): Float = when (courseSize) {
        // Above 1, part of the next card shows. For example, SMALL at 2.2 shows two whole cards
        // and a fifth of a third.
        CourseSize.BROWSE -> 1.2f
        CourseSize.BIG -> 1.5f
        CourseSize.SMALL, CourseSize.Small -> 2.2f
        CourseSize.LARGE -> 1.05f
    }
}
