package com.veltaren.android.extensions

import java.util.Locale

/**
 * Null, empty and whitespace-only strings all become null.
 */
fun String?.nullIfBlank(): String? = this.takeUnless { it.isNullOrBlank() }

inline fun String.capitalize(locale: Locale) = when {
    // Only a lowercase first character is changed. The locale matters for letters such as Turkish
    // i.
    !isEmpty() && Character.isLowerCase(this[0]) -> this.substring(0, 1)
            .uppercase(locale) + this.substring(1)
    else -> this
}
