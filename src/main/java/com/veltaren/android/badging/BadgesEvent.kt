package com.veltaren.android.badging

/**
 * An event the badge course list's view model sends to its fragment.
 */
abstract class BadgesEvent
