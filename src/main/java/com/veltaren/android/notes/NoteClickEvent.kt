package com.veltaren.android.notes

import com.veltaren.android.dao.model.Lecture

/**
 * Posted with the lecture whose note was clicked.
 */
class NoteClickEvent(val lecture: Lecture) : NoteEvent()
