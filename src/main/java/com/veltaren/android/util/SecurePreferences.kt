package com.veltaren.android.util

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.veltaren.android.UdemyApplication
import timber.log.Timber

@SuppressLint("CommitPrefEdits")
abstract class SecurePreferences {
    abstract fun putInteger(key: String, value: Int?)
    abstract fun getInt(key: String, defaultValue: Int): Int

    abstract fun getLong(key: String): Long?

    abstract fun getLongOrDefault(key: String, defaultValue: Long): Long

    abstract fun deleteKey(key: String): SecurePreferences

    abstract fun getFloat(key: String, defaultValue: Float): Float

    abstract fun putBoolean(key: String, value: Boolean?)
    abstract fun getBoolean(key: String, defaultValue: Boolean): Boolean

    abstract fun writeString(key: String, value: String?)

    abstract fun putObject(key: String, value: Any?)

    abstract fun getString(key: String, defaultValue: String?): String?

    abstract fun putStringSet(key: String, value: Set<String>?)

    abstract fun getStringSet(key: String, defaultValues: Set<String>?): Set<String>?

    abstract fun clear()

    abstract fun containsKey(key: String): Boolean

    abstract fun getRawString(key: String): String?

    abstract fun migrateLong(key: String): Long

    abstract fun migrateBoolean(key: String): Boolean

    abstract fun getSharedPreferences(): SharedPreferences

    // The forms the app's Java callers use.

    fun getString(key: String): String? = getRawString(key)

    fun getLong(key: String, defaultValue: Long): Long = getLongOrDefault(key, defaultValue)

    fun getInteger(key: String, defaultValue: Int): Int = getInt(key, defaultValue)

    fun contains(key: String): Boolean = containsKey(key)

    fun put(key: String, value: Any?) = putObject(key, value)

    fun putValue(key: String, value: Any?) = putObject(key, value)

    fun putString(key: String, value: String?) = writeString(key, value)

    fun putStringSet2(key: String, value: MutableSet<String>?) = putStringSet(key, value)

    fun getLongOrNull(key: String): Long? = getLong(key)

    fun getLongValue(key: String): Long = getLongOrDefault(key, 0L)

    fun getBooleanValue(key: String): Boolean = getBoolean(key, false)

    fun getInteger(key: String): Int = getInt(key, 0)

    /**
     * Drops every stored cache timeout (the keys that start with "timeout_").
     */
    fun clearTimeoutPreferences() {
        getSharedPreferences().all.keys.filter { it.startsWith("timeout_") }.forEach { deleteKey(it) }
    }

    /**
     * Drops the value stored under the given name; chains, so several can be dropped in a row.
     */
    fun withName(name: String): SecurePreferences = deleteKey(name)

    fun remove(key: String): SecurePreferences = deleteKey(key)

    fun removeValue(key: String) {
        deleteKey(key)
    }

    companion object {

        @JvmStatic
        fun getInstance(): SecurePreferences {
            // All instances come from InternalSecurePreferences, so callers share its state.
            return InternalSecurePreferences.getInstance()
        }

        /**
         * The keys of all stored values.
         */
        @JvmStatic
        fun getKeys(): Set<String> = getInstance().getSharedPreferences().all.keys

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
            val legacy = PreferenceManager.getDefaultSharedPreferences(UdemyApplication.getInstance())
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
                        Timber.e(ClassCastException("cannot cast Set<*> preference $key, $value "))
                    }
                    else -> Timber.e(ClassCastException("cannot cast preference $key, $value "))
                }
            }
        }
    }
}
