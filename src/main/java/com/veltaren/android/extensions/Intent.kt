package com.veltaren.android.extensions

import android.content.Intent

/**
 * Stored by enum name; the reader must convert back with valueOf on the same type.
 */
fun <T : Enum<T>> Intent.putEnumExtra(name: String, enum: T) {
    putExtra(name, enum.name)
}
