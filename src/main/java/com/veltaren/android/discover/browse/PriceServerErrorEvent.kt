package com.veltaren.android.discover.browse

/**
 * Used to tell the UI that the price server returned an error
 */
object PriceServerErrorEvent : BrowseEvent()
