package com.veltaren.android.analytics

/**
 * Each label is the upper-case streaming format name, same as the enum name.
 */
enum class StreamType(private val value: String) {
    HLS("HLS"),
    MP4("MP4"),
    DASH("DASH");

    fun getValue(): String {
        return value
    }
}
