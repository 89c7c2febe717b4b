package com.veltaren.android.discover

/**
 * The size a unit's course cards are drawn at: the first unit of a browse page in the browse
 * form, the second one big, the rest small; LARGE is a full-width card.
 */
enum class CourseSize {
    /**
     * The when in viewsOnScreen covers every value, so a new size will not compile until it is
     * given a card count.
     */
    BROWSE, BIG, SMALL, LARGE,

    /** The small size under the name the cart's lists use. */
    Small
}
