package com.instabug.library.screenshot.analytics

import com.instabug.library.core.eventbus.eventpublisher.Subscriber
import com.instabug.library.diagnostics.nonfatals.NonFatals
import com.instabug.library.screenshot.analytics.ibgthrowables.UnknownException
import com.instabug.library.util.InstabugSDKLogger
import java.util.concurrent.atomic.AtomicInteger

internal class CommonAnalyticsCollector : ScreenshotsAnalyticsHolder, Subscriber<AnalyticsEvent> {

    var analytics = ScreenshotAnalytics()

    /**
     * Copies every counter into new AtomicIntegers and a new map, so later increments or a reset
     * never change a snapshot already handed out.
     */
    override fun snapshot(): ScreenshotAnalytics {
        // Reads the field once, so a concurrent reset cannot mix old and new counters within one
        // snapshot.
        val analyticsSnapshot = analytics
        return ScreenshotAnalytics(
            AtomicInteger(analyticsSnapshot.screenshotCount.get()),
            AtomicInteger(analyticsSnapshot.screenshotDeletedCount.get()),
            analyticsSnapshot.eventCounts.mapValuesTo(LinkedHashMap()) { AtomicInteger(it.value.get()) }
        )
    }

    override fun onNewEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.ErrorEvent -> {
                val map = analytics.eventCounts
                event.run {
                    // "583" marks an unexpected failure, which is also reported as a non-fatal
                    if (code == "583") {
                        NonFatals.reportNonFatal(
                            "Unknown exception happened",
                            0,
                            throwable ?: UnknownException("An error happened due to unknown exception", null)
                        )
                    }
                    // The first error with a given code creates its counter at zero; the increment
                    // below then raises it to one.
                    if (!map.containsKey(code)) {
                        map[code] = AtomicInteger()
                    }
                    map[code]?.incrementAndGet()
                }
            }
            AnalyticsEvent.ScreenshotEvent.ScreenshotTakenEvent -> analytics.screenshotCount.incrementAndGet()
            AnalyticsEvent.ScreenshotEvent.ScreenshotDiscardedEvent -> analytics.screenshotDeletedCount.incrementAndGet()
            // Replaces the whole object instead of zeroing counters, so earlier snapshots keep
            // their values.
            AnalyticsEvent.ResetEvent -> analytics = ScreenshotAnalytics()
            else -> InstabugSDKLogger.log("IBG-Core", "CommonAnalyticsCollector tracks all relevant events")
        }
    }
}
