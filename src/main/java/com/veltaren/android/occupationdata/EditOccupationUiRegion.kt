package com.veltaren.android.occupationdata

/**
 * Each region carries a fixed lowercase string, exposed read-only through description.
 */
enum class EditOccupationUiRegion(private val desc: String) {
    FeatureHeader("header"),
    FeatureRecommendations("recommendations"),
    AccountCareerGoal("account_career_goal");

    val description get() = desc
}
