package com.veltaren.android.analytics.eventtracking.events

enum class LanguageSelectorLanguage {
    MOBILE_NAV;

    /**
     * The only entry, so one fixed string serves as its description.
     */
    private val desc = "mobile_nav"
    fun getDesc(): String {
        return desc
    }
}
