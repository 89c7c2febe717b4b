package com.veltaren.android.badging

/**
 * applied is true when filters were active at the time it was sent.
 */
class FilterUpdatedEvent(val applied: Boolean) : BadgesEvent()
