package com.veltaren.android.discover.browse

/**
 * Used to communicate loading errors to the UI
 */
object ErrorLoadingEvent : BrowseEvent()
