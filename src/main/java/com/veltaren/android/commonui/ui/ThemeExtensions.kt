package com.veltaren.android.commonui.ui

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

/**
 * Whether the screen is drawn dark now: its configuration's night mode.
 */
fun Context.isInDarkMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * Whether the app's dark theme is on: the night mode the app set, or the system's when the app
 * follows it.
 */
fun Context.isDarkThemeEnabled(): Boolean = when (AppCompatDelegate.getDefaultNightMode()) {
    // Explicit app modes answer without the configuration. Following the system, battery saver or
    // an unset mode reads the current uiMode.
    AppCompatDelegate.MODE_NIGHT_YES -> true
    AppCompatDelegate.MODE_NIGHT_NO -> false
    else -> isInDarkMode()
}
