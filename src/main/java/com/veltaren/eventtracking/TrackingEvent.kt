package com.veltaren.eventtracking

/**
 * Base definition of an event to be tracked, with its shared header fields.
 */
abstract class TrackingEvent : EventNode() {
  /**
   * The time at which the event is created, Epoch time in milliseconds.
   */
  internal val createTime: Long = System.currentTimeMillis()

  /**
   * A unique identifier for the event.
   */
  internal var eventId: String = TrackingUtils.generateId()

  /**
   * The event type.
   */
  open val eventType: String
    get() = this.javaClass.simpleName

  /**
   * Sets fields of the event based on [TrackingContext] values.
   */
  internal abstract fun processContext(trackingContext: TrackingContext)
}
