package com.veltaren.android.coursetaking

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.veltaren.android.student.coursetaking.discussion.list.DiscussionListFragmentCallback

/**
 * An interface to provide a mechanism for the lecture view pager to
 * show the course discussion list.
 */
interface DiscussionProvider {
    /**
     * Create a [MaterialDialog] to show the course discussion list
     */
    fun createDiscussionDialog(
        courseId: Long,
        context: Context,
        discussions: List<*>,
        fragmentCallback: DiscussionListFragmentCallback
    ): MaterialDialog
}
