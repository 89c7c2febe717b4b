package com.veltaren.android.core

import android.content.Context
import android.os.Bundle
import androidx.annotation.PluralsRes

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
        // A null enum stores a null string. Enum.valueOf(null) throws, so check for null when
        // reading it back.
        bundle.putString(key, value?.name)
    }

    /**
     * The plural string [pluralRes] for [quantity], formatted with [formatArgs].
     */
    @JvmStatic
    fun getPluralString(context: Context, @PluralsRes pluralRes: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(pluralRes, quantity, *formatArgs)
}
