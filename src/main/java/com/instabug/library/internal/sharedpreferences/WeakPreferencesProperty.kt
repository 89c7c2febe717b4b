package com.instabug.library.internal.sharedpreferences

import com.instabug.commons.preferences.CommonPreferences
import com.instabug.commons.preferences.PreferenceStorage
import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Caches the stored value behind a weak reference so it can be collected and reread on demand; the
 * key is always "ignored_non_fatals".
 */
internal abstract class WeakPreferencesProperty<T>(
    private val storage: PreferenceStorage
) : ReadWriteProperty<Any?, T> {
    @Volatile
    private var cachedValue: WeakReference<T?>? = null
    @Volatile
    private var nullCached: Boolean = false

    public final override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Guards the cache fields so the null flag and the reference are updated together.
        synchronized(this) {
            // a value already known to be null is not read again
            if (nullCached) return null as T
            // A cleared weak reference falls through to a fresh read from preferences.
            cachedValue?.get()?.let { return@getValue it }

            // Without preferences available the value is treated as null and that result is
            // cached.
            val value = CommonPreferences.getSharedPreferences()
                ?.let { preferences -> storage.read(preferences, "ignored_non_fatals", null) } as T?
            // make sure if the value is cached as null or not
            nullCached = value == null
            cachedValue = WeakReference(value)

            return value as T
        }
    }

    public final override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            // update the cached value
            cachedValue = WeakReference(value)
            // cache the nullability as well
            nullCached = value == null
        }
        // Persisted outside the lock; apply writes asynchronously, and nothing is written when
        // preferences are unavailable.
        CommonPreferences.getSharedPreferences()?.edit()
            ?.let { editor -> storage.write(editor, "ignored_non_fatals", value).apply() }
    }
}
