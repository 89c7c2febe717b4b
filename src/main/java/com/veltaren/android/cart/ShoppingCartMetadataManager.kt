package com.veltaren.android.cart

import com.veltaren.android.analytics.eventtracking.TrackingId
import java.util.concurrent.ConcurrentHashMap

/**
 * What a shopping screen learned about the items it showed (the tracking ids of the lists they
 * were listed in), kept per screen id, so that a screen it opens (a see-all list) reports its
 * impressions and price views with the same ids. The singleton ShoppingCartDataManager holds one.
 */
class ShoppingCartMetadataManager {

    private val trackingIds = ConcurrentHashMap<Long, Set<TrackingId>>()

    /**
     * Keeps the tracking ids [ids] for the screen [screenId] (added to those it has).
     */
    fun putTrackingIds(screenId: Long, ids: Collection<TrackingId>) {
        // merge makes the union atomic per screen. Ids already kept stay, and equal TrackingId
        // values collapse into one.
        trackingIds.merge(screenId, ids.toSet()) { old, new -> old + new }
    }

    /**
     * The tracking ids kept for [screenId].
     */
    fun trackingIds(screenId: Long): Set<TrackingId> = trackingIds[screenId] ?: emptySet()

    /**
     * Gives the screen [toId] what the screen [fromId] keeps.
     */
    suspend fun copyMetadata(fromId: Long, toId: Long) {
        // A source screen with no ids leaves the target unchanged. The target keeps its own ids
        // alongside the copied ones.
        trackingIds[fromId]?.let { putTrackingIds(toId, it) }
    }
}
