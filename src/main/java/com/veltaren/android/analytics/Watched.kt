package com.veltaren.android.analytics

/**
 * Possible Values for Watched field of lecture completion event
 */
enum class Watched(private val value: String) {
    /**
     * Labels are capitalised words, not booleans, so PARTIAL can sit beside them.
     */
    TRUE("True"),
    FALSE("False"),
    PARTIAL("Partial");

    fun getValue(): String {
        return value
    }
}
