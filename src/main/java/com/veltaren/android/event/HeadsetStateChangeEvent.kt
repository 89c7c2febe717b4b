package com.veltaren.android.event

/**
 * True when a headset was plugged in, false when it was removed.
 */
data class HeadsetStateChangeEvent(val pluggedIn: Boolean)
