package com.instabug.library.internal.servicelocator

import com.instabug.library.screenshot.analytics.CommonAnalyticsCollector

/**
 * Runs once, through analyticsCollector.
 */
internal object AnalyticsCollectorFactory : () -> Any {

    override fun invoke() = CommonAnalyticsCollector()
}
