package com.veltaren.android.analytics.eventtracking.eventsV2.auth

import com.veltaren.eventtracking.ClientEvent

/**
 * The region is stored as its string, so callers pass UIRegion.X.desc rather than the enum; it
 * defaults to "fullscreen".
 */
class UserLoggedIn(val identityProvider: String, val uiRegion: String = UIRegion.FULLSCREEN.desc) : ClientEvent() {
    enum class UIRegion(val desc: String) {
        FULLSCREEN("fullscreen"),
        MODAL("modal")
    }
}
