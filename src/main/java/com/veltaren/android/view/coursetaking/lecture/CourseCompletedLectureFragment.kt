package com.veltaren.android.view.coursetaking.lecture

import android.support.v4.app.Fragment

/**
 * The page a project shows when a course has been completed; made by a
 * [com.veltaren.android.coursetaking.CourseTakingCompletedFragmentProvider].
 */
open class CourseCompletedLectureFragment : Fragment()
