package com.veltaren.android.discover.browse

/**
 * Callback for reporting that an error occurred.
 */
interface ErrorListener {
    fun onErrorOccurred()
}
