package com.veltaren.android.analytics.eventtracking.events

enum class CastType {
    CHROMECAST;

    /**
     * The only entry, so one fixed string serves as its description.
     */
    private val desc = "chromecast"
    fun getDesc(): String {
        return desc
    }
}
