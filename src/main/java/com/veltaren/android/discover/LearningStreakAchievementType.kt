package com.veltaren.android.discover

/**
 * Each constant carries its own name as its string value.
 */
enum class LearningStreakAchievementType(private val value: String) {
    STREAK_ACHIEVEMENT_TYPE_VISIT("STREAK_ACHIEVEMENT_TYPE_VISIT"),
    STREAK_ACHIEVEMENT_TYPE_WATCH("STREAK_ACHIEVEMENT_TYPE_WATCH")
}
