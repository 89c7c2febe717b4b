package com.veltaren.android.analytics.eventtracking.eventsV2.auth

import com.veltaren.eventtracking.ClientEvent

/**
 * The region is stored as its string, defaulting to "fullscreen"; pass UIRegion.X.desc to stay
 * within the allowed values.
 */
class UserSignedUp(val identityProvider: String, val uiRegion: String = UIRegion.FULLSCREEN.desc) : ClientEvent() {
    enum class UIRegion(val desc: String) {
        FULLSCREEN("fullscreen"),
        MODAL("modal")
    }
}
