package com.veltaren.android.event.coursetaking

/**
 * Both flags default to false, so a bare instance just opens the sheet.
 */
class OpenNotesBottomSheet(val showLectureNotes: Boolean = false, val launchCreateNote: Boolean = false)
