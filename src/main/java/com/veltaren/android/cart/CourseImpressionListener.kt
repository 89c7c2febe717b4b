package com.veltaren.android.cart

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.veltaren.android.dao.model.CoursePriceInfo
import com.veltaren.android.dao.model.Course
import com.veltaren.android.data.model.ShoppingItem
import com.veltaren.android.legacy.CartCourseItemModel

/**
 * Sends a discovery impression the first time a course's card is at least 90% visible.
 */
class CourseImpressionListener(
    item: ShoppingItem,
    val course: Course,
    val priceInfo: CoursePriceInfo,
    val index: Int,
    val controller: ShoppingCartSeeAllRvController,
) : OnModelVisibilityChangedListener<CartCourseItemModel, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onVisibilityChanged(
        model: CartCourseItemModel,
        view: DataBindingEpoxyModel.DataBindingHolder,
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        absoluteAdapterPositoin: Int,
        relativeAdapterPosition: Int,
    ) {
        // Both percentages run 0 to 100, so their product over 100 gives the visible share of the
        // area, e.g. 95 × 95 / 100 = 90.25, which counts, while 100 × 85 / 100 = 85 does not.
        val percentVisible = percentVisibleHeight * percentVisibleWidth / 100
        if (!controller.seenCourseIds.contains(course.id) && percentVisible >= 90) {
            controller.recordDiscoveryImpressionEvent(course, index)
            // The id is added only after the event is sent, which keeps later visibility changes
            // for the same course from sending it again.
            controller.seenCourseIds.add(course.id)
        }
    }
}
