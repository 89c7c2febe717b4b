package com.veltaren.eventtracking

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.node.ObjectNode
import timber.log.Timber
import java.io.IOException

/**
 * Tracks events: each one takes the current [TrackingContext] and is queued as JSON until the
 * queue is sent to the collector. Without a queue (not initialized) events are dropped.
 */
object EventTracker {

    val trackingContext = TrackingContext()

    private var queue: TrackerQueue? = null

    /**
     * Only fields are serialized, whatever their visibility, under snake_case names. Getters are
     * ignored.
     */
    private val mapper = ObjectMapper()
        .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
        .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
        .setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE)

    fun initialize(trackerQueue: TrackerQueue, appKey: String) {
        queue = trackerQueue
        trackingContext.appKey = appKey
    }

    fun track(event: TrackingEvent) {
        // The context is applied even when the event is then dropped for lack of a queue.
        event.processContext(trackingContext)
        val trackerQueue = queue ?: return
        // event_type is added after serialization, so it replaces any field of that name.
        val json = mapper.valueToTree<ObjectNode>(event).put("event_type", event.eventType)
        // Locking on the queue keeps concurrent adds apart. onAdd runs outside the lock.
        synchronized(trackerQueue) {
            try {
                trackerQueue.queue.add(json.toString())
            } catch (e: IOException) {
                Timber.e(e, "Could not queue event %s", event.eventType)
                // An event that couldn't be queued doesn't trigger onAdd.
                return
            }
        }
        trackerQueue.onAdd()
    }

    fun send(event: TrackingEvent) = track(event)

    fun trackPageView(pageKey: String) {
        // Each view gets a new page id before its event is tracked, so the event carries it.
        trackingContext.page = Page(TrackingUtils.generateId(), pageKey)
        track(PageViewEvent())
    }

    fun trackPageView(pageKey: PageKeys) = trackPageView(pageKey.key)
}
