package com.veltaren.android.core.extensions

import android.os.Bundle

/**
 * Stores the constant's name, not its ordinal, so the value survives reordering but breaks if a
 * constant is renamed.
 */
inline fun <reified T : Enum<T>> Bundle.putEnum(key: String?, enum: T) {
    putString(key, enum.name)
}
