package com.veltaren.android.analytics.eventtracking.events

enum class LanguageAction {
    SELECT_LANGUAGE;

    /**
     * The only entry, so one fixed string serves as its description.
     */
    private val desc = "select_language"
    fun getDesc(): String {
        return desc
    }
}
