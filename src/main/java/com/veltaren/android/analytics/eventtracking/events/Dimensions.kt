package com.veltaren.android.analytics.eventtracking.events

import com.veltaren.eventtracking.EventNode

/**
 * A screen's size in pixels.
 */
class Dimensions(val width: Int, val height: Int) : EventNode()
