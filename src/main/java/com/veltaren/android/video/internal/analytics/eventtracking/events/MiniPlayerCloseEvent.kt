package com.veltaren.android.video.internal.analytics.eventtracking.events

import com.veltaren.eventtracking.ClientEvent

/**
 * The constructor is private, so no instance can be made from outside; the empty companion object
 * gives a place to hang extensions.
 */
class MiniPlayerCloseEvent private constructor() : ClientEvent() {
    companion object
}
