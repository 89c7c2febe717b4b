package com.veltaren.android.video.internal.analytics.eventtracking.events

import com.veltaren.eventtracking.ClientEvent

/**
 * The constructor is private, so outside code cannot create instances; the empty companion object
 * is the only handle.
 */
class MiniPlayerPlayClickEvent private constructor() : ClientEvent() {
    companion object
}
