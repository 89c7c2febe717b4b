package com.veltaren.android.featured

/**
 * Opens the browse screen of a subcategory or a topic that a list offers.
 */
interface CourseCategoryNavigator {
    /**
     * Both methods take the picked item's display title and numeric id.
     */
    fun openSubcategory(title: String, id: Long)

    fun openTopic(title: String, id: Long)
}
