package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences

/**
 * Property whose backing store is the shared core preferences, so reads and writes are skipped
 * while none exist.
 */
class SimplePreferenceProperty(
    key: String,
    defaultValue: Any?
): PreferencesProperty(key = key, defaultValue = defaultValue) {

    override fun getSharedPreferences(): SharedPreferences? = getPreferences()
}
