package com.veltaren.android.badging

/**
 * Sent by the badge course list's view model when a page load ends, with courses or with an error.
 */
object BadgeCoursesLoadedEvent : BadgesEvent()
