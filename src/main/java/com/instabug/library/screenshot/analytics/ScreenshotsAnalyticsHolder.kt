package com.instabug.library.screenshot.analytics

/**
 * Supplies a point-in-time copy of the screenshot analytics.
 */
internal interface ScreenshotsAnalyticsHolder {
    fun snapshot(): ScreenshotAnalytics
}
