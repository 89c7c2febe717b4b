package com.veltaren.android.student.discover.browse

/**
 * Single callback for signalling an error, with no details passed.
 */
interface ErrorListener {
    fun onError()
}
