package com.veltaren.android.notes

/**
 * The host of the notes list: asked to show the whole course's notes, told when the list is closed.
 */
interface NotesListener {
    /**
     * Takes no argument: the host decides which course's notes to show.
     */
    fun showCourseNotes()

    fun onNotesDismissed()
}
