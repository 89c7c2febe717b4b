package com.veltaren.android.discover.browse

import com.veltaren.android.data.model.Instructor

/**
 * Callback for when an instructor in the list is tapped.
 */
interface InstructorProfileClickListener {
    fun onInstructorClick(instructor: Instructor)
}
