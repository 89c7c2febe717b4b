package com.veltaren.android.extensions

import androidx.fragment.app.Fragment

/**
 * Attempt to get the value of the key from the [Fragment.getArguments] as a String,
 * returning the passed in default value if not found.
 *
 * @param key the key of Fragment bundle value to get
 * @param defaultValue the value to return if not found
 * @return the value of the key or defaultValue
 */
fun Fragment.getArgument(key: String, defaultValue: String): String {
    // Returns defaultValue when there are no arguments or the key is missing or null.
    return arguments?.getString(key, defaultValue) ?: defaultValue
}

/**
 * Attempt to get the value of the key from the [Fragment.getArguments] as a Long,
 * returning the passed in default value if not found.
 *
 * @param key the key of Fragment bundle value to get
 * @param default the value to return if not found
 * @return the value of the key or default
 */
fun Fragment.getArgument(key: String, default: Long): Long {
    // Returns default when there are no arguments or the key is missing.
    return arguments?.getLong(key, default) ?: default
}

/**
 * Attempt to get the value of the key from the [Fragment.getArguments] as a Boolean,
 * returning the passed in default value if not found.
 *
 * @param key the key of Fragment bundle value to get
 * @param default the value to return if not found
 * @return the value of the key or default
 */
fun Fragment.getArgument(key: String, default: Boolean): Boolean {
    // Returns default when there are no arguments or the key is missing.
    return arguments?.getBoolean(key, default) ?: default
}

/**
 * The String argument under [key], or [defaultValue] when there are no arguments or none under
 * that key (the name the newer screens call [getArgument] by).
 */
fun Fragment.getArgumentString(key: String, defaultValue: String): String = getArgument(key, defaultValue)
