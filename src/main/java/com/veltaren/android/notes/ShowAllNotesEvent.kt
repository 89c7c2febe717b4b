package com.veltaren.android.notes

/**
 * Event with no state, so one shared instance serves every post.
 */
object ShowAllNotesEvent : NoteEvent()
