package com.veltaren.eventtracking

/**
 * A non-2xx answer of the event collector, with its HTTP code.
 */
class EventTrackingHttpException(val code: Int, message: String?) : RuntimeException(message)
