package com.veltaren.android.account

/**
 * Each constant names one screen reachable from the account options list.
 */
enum class AccountOptionsSelector {
    DOWNLOAD_OPTIONS_FRAGMENT,
    PLAYBACK_OPTIONS_FRAGMENT,
    ABOUT_UDEMY_FRAGMENT,
    LANGUAGE_PREFERENCE_FRAGMENT,
}
