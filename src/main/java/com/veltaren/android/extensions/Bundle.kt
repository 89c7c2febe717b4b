package com.veltaren.android.extensions

import android.os.Bundle

/**
 * Stored by enum name, so it reads back only through the same enum type's valueOf.
 */
fun <T : Enum<T>> Bundle.putEnum(name: String, enum: T) {
    putString(name, enum.name)
}
