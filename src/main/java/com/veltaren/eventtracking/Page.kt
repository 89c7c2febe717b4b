package com.veltaren.eventtracking

/**
 * The id is required; key may be null.
 */
class Page(val id: String, val key: String?) : EventNode()
