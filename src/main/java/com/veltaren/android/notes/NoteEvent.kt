package com.veltaren.android.notes

/**
 * Base of the events the notes list posts.
 */
abstract class NoteEvent
