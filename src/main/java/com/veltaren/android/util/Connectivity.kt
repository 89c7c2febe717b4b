package com.veltaren.android.util

/**
 * Abstraction over connection state so callers can swap the source in tests.
 */
interface Connectivity {
    val isConnected: Boolean
}
