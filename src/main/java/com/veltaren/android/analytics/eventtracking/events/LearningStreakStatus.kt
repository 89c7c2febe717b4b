package com.veltaren.android.analytics.eventtracking.events

/**
 * No getter is declared, so the label can't be read outside this enum.
 */
enum class LearningStreakStatus(private val value: String) {
    STREAK_STATUS_ZERO("STREAK_STATUS_ZERO"),
    STREAK_STATUS_CONTINUED("STREAK_STATUS_CONTINUED"),
    STREAK_STATUS_DROPPED("STREAK_STATUS_DROPPED");

}
