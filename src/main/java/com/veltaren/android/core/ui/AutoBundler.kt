package com.veltaren.android.core.ui

import android.os.Bundle

/**
 * The key names this value's slot in the saved Bundle and must be unique within one view model.
 */
interface AutoBundler {
    val key: String
    fun saveState(outState: Bundle)
    fun restoreState(inState: Bundle)
}
