package com.veltaren.android.courserating

/**
 * Each value is a fixed string label for where the rating was made.
 */
enum class LocationState(val value: String) {
    Create("course_taking__initial"),
    CreateAtEnd("course_taking__initial--end"),
    Update("course_taking__middle"),
    UpdateAtEnd("course_taking__final")
}
