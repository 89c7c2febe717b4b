package com.instabug.library.internal.servicelocator

import com.instabug.library.screenshot.analytics.ScreenShotAnalyticsMapper

internal object ScreenshotAnalyticsMapperFactory : () -> Any {

    /**
     * Runs once, through screenshotAnalyticsMapperLazy.
     */
    override fun invoke() = ScreenShotAnalyticsMapper()

}
