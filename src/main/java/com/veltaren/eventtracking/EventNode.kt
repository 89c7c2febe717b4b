package com.veltaren.eventtracking

/**
 * Defines an element of an event such as:
 *  - [TrackingEvent] or fields contained within.
 *  - [ClientHeader] or fields contained within.
 *  - [Page] or fields contained within.
 *  - Object field values.
 */
abstract class EventNode
