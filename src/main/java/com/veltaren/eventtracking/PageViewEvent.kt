package com.veltaren.eventtracking

/**
 * Defaults to treating the page view as a route change.
 */
class PageViewEvent(val isRouteChange: Boolean = true) : ClientEvent()
