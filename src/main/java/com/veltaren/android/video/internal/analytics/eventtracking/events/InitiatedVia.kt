package com.veltaren.android.video.internal.analytics.eventtracking.events

/**
 * Sealed, so every value of viaName comes from a subclass declared in this file; today only
 * "play_button".
 */
sealed class InitiatedVia(val viaName: String) {

  object PlayButton : InitiatedVia("play_button")
}
