package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences

/**
 * Strategy-driven property stored in the core "instabug" preferences.
 */
internal class ReadWritePreferenceProperty(
    key: String,
    defaultValue: Any?,
    strategy: ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<Any?>
) : ReadWriteStrategyPreferenceProperty(
    key = key,
    defaultValue = defaultValue,
    strategy = strategy) {

    override fun getSharedPreferences(): SharedPreferences? = getPreferences()

}
