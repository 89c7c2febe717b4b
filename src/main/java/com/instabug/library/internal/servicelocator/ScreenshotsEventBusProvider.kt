package com.instabug.library.internal.servicelocator

import com.instabug.library.screenshot.subscribers.ScreenshotsAnalyticsEventBus

internal object ScreenshotsEventBusProvider : () -> Any {

    /**
     * Returns the object itself, not a new instance.
     */
    override fun invoke() = ScreenshotsAnalyticsEventBus

}
