package com.veltaren.android.analytics.eventtracking.events

/**
 * Plain value holder; equality and copies compare only the name.
 */
data class Certification(val name: String)
