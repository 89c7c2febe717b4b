package com.veltaren.android.interfaces

import com.veltaren.android.dao.model.CourseCategory

interface SearchListener {
    /**
     * Implementations must accept a null category.
     */
    fun onCategorySelected(selectedCategory: CourseCategory?)
}
