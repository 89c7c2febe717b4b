package com.veltaren.android.core

import android.os.Bundle

/**
 * Ids and enums in bundles.
 */
object BundleHelper {

    /**
     * Whether [id] is a real id (set and positive).
     */
    @JvmStatic
    fun isValidId(id: Long?): Boolean = id != null && id > 0

    /**
     * Puts [value] under [key] by its name; read back with `Enum.valueOf(bundle.getString(key))`.
     */
    @JvmStatic
    fun putEnum(bundle: Bundle, key: String, value: Enum<*>?) {
        bundle.putString(key, value?.name)
    }
}
