package com.veltaren.android

/**
 * What a lecture page's view model is handed for the course it belongs to.
 */
open class CourseDelegate
