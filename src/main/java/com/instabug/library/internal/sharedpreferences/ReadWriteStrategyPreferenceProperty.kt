package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences

/**
 * Delegates all serialization to the strategy so subclasses only choose which preferences file is
 * used.
 */
internal abstract class ReadWriteStrategyPreferenceProperty(
    key: String,
    defaultValue: Any?,
    val strategy: ReadWriteStrategy<Any?>
) : PreferencesProperty(
    key = key,
    defaultValue = defaultValue
) {
    /**
     * Final so the strategy stays the only place that decides how a value is decoded.
     */
    final override fun readValue(preferences: SharedPreferences): Any? =
        strategy.read(preferences, key, defaultValue)

    final override fun writeValue(editor: SharedPreferences.Editor, value: Any?): SharedPreferences.Editor =
        strategy.write(editor, key, value)

    /**
     * Write returns the editor so callers can chain it and apply or commit once.
     */
    interface ReadWriteStrategy<T> {
        fun write(editor: SharedPreferences.Editor, key: String, value: T): SharedPreferences.Editor
        fun read(preferences: SharedPreferences, key: String, defaultValue: T): T
    }
}
