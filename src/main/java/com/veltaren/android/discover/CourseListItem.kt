package com.veltaren.android.discover

import com.veltaren.android.dao.model.Course
import com.veltaren.android.pricing.PriceState

/**
 * A list item that shows courses with their prices (a discovery unit of courses): the pricing
 * data manager fetches the prices of its [courses] and moves its [priceState] along.
 */
interface CourseListItem {
    val courses: List<Course>
    /**
     * This is a var so the pricing data manager can set a new state after each fetch. Every
     * implementation must allow it to be set.
     */
    var priceState: PriceState
}
