package com.veltaren.android.notes

import android.content.Context
import android.os.Bundle
import com.veltaren.android.activity.coursetaking.NotesActivity
import com.veltaren.android.subview.BookmarkListFragment

/**
 * The notes (bookmarks) list of a course or of one of its lectures: the app's bookmark list, whose
 * course and lecture come from the hosting [NotesActivity].
 */
class NotesFragment : BookmarkListFragment() {

    override fun onAttach(context: Context) {
        // A host other than NotesActivity adds nothing, and the arguments then lack the course.
        val activity = context as? NotesActivity
        val args = arguments ?: Bundle()
        // Filled only once: arguments that already hold courseId, as after recreation, are kept as
        // they are.
        if (activity != null && !args.containsKey("courseId")) {
            val isLectureNotes = args.getBoolean(ARG_IS_LECTURE_NOTES)
            args.putAll(
                createArguments(
                    activity.courseId,
                    if (isLectureNotes) activity.lectureId else null,
                    if (isLectureNotes) Source.lecture else Source.course
                )
            )
            arguments = args
        }
        // The arguments are complete before super.onAttach, so the base class sees them from its
        // attach on.
        super.onAttach(context)
    }

    companion object {
        private const val ARG_IS_LECTURE_NOTES = "isLectureNotes"

        @JvmStatic
        fun newInstance(isLectureNotes: Boolean): NotesFragment {
            val fragment = NotesFragment()
            // Only the flag is stored here; the course and lecture are added on attach.
            fragment.arguments = Bundle().apply { putBoolean(ARG_IS_LECTURE_NOTES, isLectureNotes) }
            return fragment
        }
    }
}
