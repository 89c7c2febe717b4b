package com.veltaren.android.video.internal.analytics.eventtracking.events

/**
 * Each object carries the lowercase string reported as the toggle state; callers pass stateName,
 * not the object.
 */
sealed class ToggledTo(
        val stateName: String
) {
    object On : ToggledTo("on")
    object Off : ToggledTo("off")
    object Complete : ToggledTo("complete")
    object Incomplete : ToggledTo("incomplete")
}
