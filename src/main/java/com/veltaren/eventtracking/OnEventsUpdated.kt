package com.veltaren.eventtracking

import java.util.LinkedHashSet

interface OnEventsUpdated {

    /**
     * Both the set and its elements may be null; LinkedHashSet keeps insertion order.
     */
    fun onEventsUpdated(events: LinkedHashSet<Any?>?)
}
