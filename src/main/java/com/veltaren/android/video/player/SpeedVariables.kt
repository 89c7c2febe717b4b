package com.veltaren.android.video.player

import android.content.Context
import com.veltaren.android.R

enum class SpeedVariables(val speed: Float) {
    SPEED05x(0.5f),
    SPEED075x(0.75f),
    SPEED1x(1f),
    SPEED125x(1.25f),
    SPEED15x(1.5f),
    SPEED175x(1.75f),
    SPEED2x(2f);

    /**
     * The speeds with two decimals (0.75, 1.25, 1.75) use the second format string; all others,
     * for example 0.5 or 2, use the first.
     */
    fun getDisplayLabel(context: Context): String = when (this) {
        SPEED075x, SPEED125x, SPEED175x -> context.getString(R.string.playback_speed_format_2, speed)
        else -> context.getString(R.string.playback_speed_format_1, speed)
    }

    /**
     * Shows only the multiplier, for example "SpeedVariables(speed=1.5)".
     */
    override fun toString(): String = "SpeedVariables(speed=$speed)"

    companion object
}
