package com.veltaren.android.dao.model

/**
 * Stores a CourseFeatures in one database column as a JSON string.
 */
class CourseFeaturesConverter: GenericConverter<CourseFeatures>(CourseFeatures::class.java)
