package com.veltaren.android.event.coursetaking

/**
 * Marker event with no payload that asks to open the note composer.
 */
class OpenNoteComposerEvent
