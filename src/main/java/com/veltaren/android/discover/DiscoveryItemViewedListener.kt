package com.veltaren.android.discover

/**
 * Hears that an item of a discovery list came into view (an impression): its [type] ("course"),
 * [id], the list's tracking ids, the list's [source] and the item's one-based [position].
 */
interface DiscoveryItemViewedListener {

    /**
     * Position is one-based, so the first item reports 1. onItemViewed forwards here, so
     * implementing this method covers both names.
     */
    fun onDiscoveryItemViewed(
        type: String,
        id: Int,
        trackingId: String?,
        serveTrackingId: String?,
        source: String,
        position: Int,
    )

    /**
     * The main cart's name for [onDiscoveryItemViewed].
     */
    fun onItemViewed(
        type: String,
        id: Int,
        trackingId: String?,
        serveTrackingId: String?,
        source: String,
        position: Int,
    ) = onDiscoveryItemViewed(type, id, trackingId, serveTrackingId, source, position)
}
