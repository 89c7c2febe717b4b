package com.veltaren.android.zerostate

import com.veltaren.android.dao.model.CourseCategory

/**
 * Told when a category card of the zero-state course list is tapped.
 */
interface CategoryClickListener {
    /**
     * Receives the category of the card that was tapped.
     */
    fun onCategoryClicked(category: CourseCategory)
}
