package com.veltaren.android.util

import android.annotation.SuppressLint
import android.preference.PreferenceManager
import com.veltaren.android.core.context.applicationContext
import timber.log.Timber

@SuppressLint("CommitPrefEdits")
abstract class SecurePreferences {
    abstract fun putInteger(key: String, value: Int?)
    abstract fun getInt(key: String, defaultValue: Int): Int

    abstract fun getLong(key: String, defaultValue: Long): Long

    abstract fun withName(name: String): SecurePreferences?

    abstract fun getFloat(key: String, defaultValue: Float): Float

    abstract fun putBoolean(key: String, value: Boolean?)
    abstract fun getBoolean(key: String, defaultValue: Boolean): Boolean

    abstract fun putString(key: String, value: String?)

    abstract fun putObject(entityKey: String, entity: Any?)

    abstract fun getString(key: String, defaultValue: String?): String

    abstract fun putStringSet2(key: String, value: MutableSet<String>?)

    abstract fun getStringSet(key: String, defaultValue: MutableSet<String>?): Set<String>?

    abstract fun clear()

    abstract fun containsKey(key: String): Boolean

    abstract fun getRawString(key: String): String?

    abstract fun getLongOrNull(key: String): Long?

    abstract fun getLongValue(key: String): Long

    abstract fun getBooleanValue(key: String): Boolean

    companion object {

        @JvmStatic
        fun getInstance(): SecurePreferences {
            // All instances come from InternalSecurePreferences, so callers share its state.
            return InternalSecurePreferences.getInstance()
        }

        @JvmStatic
        fun deletePreferences(name: String) {
            // Deleting is done through InternalSecurePreferences.initialize with the given name.
            InternalSecurePreferences.initialize(name)
        }

        /**
         * Moves all values from the default shared preferences into the secure preferences.
         */
        @JvmStatic
        fun migrateLegacyPreferences() {
            // legacy.all returns every stored entry, so each value type must be mapped to a
            // matching put method below.
            val legacy = PreferenceManager.getDefaultSharedPreferences(applicationContext())
            legacy.all.entries.forEach { entry ->
                val key = entry.key
                val value = entry.value
                // Branch order matters, because a null value matches the first nullable check
                // (Boolean?) and is passed to putBoolean.
                when (value) {
                    is Boolean? -> InternalSecurePreferences.putBoolean(key, value)
                    is Float? -> InternalSecurePreferences.putFloat(key, value)
                    is Int? -> InternalSecurePreferences.putInteger(key, value)
                    is Long? -> InternalSecurePreferences.putLong(key, value)
                    is String? -> InternalSecurePreferences.putString(key, value)
                    is Set<*>? -> try {
                        // The cast checks only that the value is a MutableSet, not the type of its
                        // elements.
                        InternalSecurePreferences.putStringSet2(key, value as MutableSet<String>)
                    } catch (e: ClassCastException) {
                        Timber.a(ClassCastException("cannot cast Set<*> preference $key, $value "))
                    }
                    else -> Timber.a(ClassCastException("cannot cast preference $key, $value "))
                }
            }
        }
    }
}
