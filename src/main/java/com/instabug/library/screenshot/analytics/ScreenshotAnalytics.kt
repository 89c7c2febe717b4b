package com.instabug.library.screenshot.analytics

import java.util.concurrent.atomic.AtomicInteger

internal class ScreenshotAnalytics(
    val screenshotCount: AtomicInteger = AtomicInteger(),
    val screenshotDeletedCount: AtomicInteger = AtomicInteger(),
    val eventCounts: LinkedHashMap<String, AtomicInteger> = linkedMapOf()
)
