package com.veltaren.android.core.extensions

import android.content.Intent

/**
 * Puts the constant's name as a String extra; the reader must map it back with the same enum type.
 */
inline fun <reified T : Enum<T>> Intent.putEnumExtra(key: String?, enum: T) {
    putExtra(key, enum.name)
}
