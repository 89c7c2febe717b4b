package com.veltaren.android.analytics.eventtracking

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the tracking id the server gave each listed item (course id -> tracking id), so an
 * impression or a price view of that item can be reported with the id of the list that showed it.
 */
class TrackingIdManager {

    /**
     * A concurrent map, so pages can be stored while items are looked up on other threads.
     */
    private val trackingIds = ConcurrentHashMap<Long, String>()

    /**
     * The tracking id stored for [refId], or null when the list that showed it gave none.
     */
    fun getTrackingId(refId: Long): String? = trackingIds[refId]

    /**
     * Stores the tracking ids of a loaded page; an item listed again keeps its newest id.
     */
    fun addTrackingIds(ids: Collection<TrackingId>) {
        // An entry with a null tracking id neither stores nor clears the id already kept for that
        // item.
        ids.forEach { id ->
            id.trackingId?.let { trackingIds[id.refId] = it }
        }
    }
}

/**
 * The tracking id [trackingId] the server sent with the item [refId] of a list.
 */
data class TrackingId(val refId: Long, val trackingId: String?)
