package com.veltaren.android.view.coursetaking.lecture

/**
 * Adds nothing to BaseLectureFragment; it exists only as a shared parent type.
 */
open class ShowResourcesLectureFragment : BaseLectureFragment()
