package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.util.nullableLazy

/**
 * Resolved on first access; stays null until an application context exists, and the lazy may retry
 * later.
 */
private val preferencesLazy = nullableLazy {
    Instabug.getApplicationContext()?.run {
        CoreServiceLocator.getSharedPref(this, "instabug")
    }
}

/**
 * Builds a property bound to the core "instabug" preferences file.
 */
fun createPreferenceProperty(defaultValue: Any?, key: String) =
    SimplePreferenceProperty(key = key, defaultValue = defaultValue)

/**
 * The pair is read as key first, default value second.
 */
fun createPropertyFromPair(keyValue: Pair<String, Any?>) =
    createPreferenceProperty(defaultValue = keyValue.second, key = keyValue.first)

// shared preferences of the core module, null while no application context is available
fun getPreferences(): SharedPreferences? = preferencesLazy.value
