package com.instabug.library.screenshot.subscribers

import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus
import com.instabug.library.screenshot.analytics.AnalyticsEvent

/**
 * Single shared bus carrying AnalyticsEvent to the collectors.
 */
internal object ScreenshotsAnalyticsEventBus : InstabugEventBus<AnalyticsEvent>()
