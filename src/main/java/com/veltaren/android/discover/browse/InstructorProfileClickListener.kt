package com.veltaren.android.discover.browse

import com.veltaren.android.dao.model.User as Instructor

/**
 * Callback for when an instructor in the list is tapped.
 */
interface InstructorProfileClickListener {
    fun onInstructorClick(instructor: Instructor)
}
