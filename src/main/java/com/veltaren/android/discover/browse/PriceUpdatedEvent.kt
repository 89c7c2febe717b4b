package com.veltaren.android.discover.browse

/**
 * Used to tell the UI that course prices were updated
 */
object PriceUpdatedEvent : BrowseEvent()
