package com.veltaren.android.commonui

import androidx.fragment.app.Fragment

/**
 * Reads a fragment's arguments.
 */
object FragmentArgs {

    /**
     * The long [key] of [fragment]'s arguments, or [defaultValue] when it has no arguments or no
     * such key.
     */
    @JvmStatic
    fun getLong(fragment: Fragment, key: String, defaultValue: Long): Long {
        // A missing arguments bundle falls back to defaultValue, just like a missing key.
        return fragment.arguments?.getLong(key, defaultValue) ?: defaultValue
    }
}
