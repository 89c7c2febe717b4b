package com.instabug.library.internal.servicelocator

import com.instabug.library.screenshot.ScreenshotCapturer
import com.instabug.library.visualusersteps.ReproScreenshotsCapturingProxyImpl

internal object ReproStepsRecorderFactory : () -> Any {

    override fun invoke(): Any {
        // ScreenshotCapturer is an object, so it is passed as a singleton.
        return ReproScreenshotsCapturingProxyImpl(
            ScreenshotCapturer,
            CoreServiceLocator.getWatchableSpansCacheDirectory(),
            CoreServiceLocator.getOrderedExecutor()
        )
    }
}
