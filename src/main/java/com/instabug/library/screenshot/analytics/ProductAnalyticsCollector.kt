package com.instabug.library.screenshot.analytics

import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.eventpublisher.Subscriber
import com.instabug.library.visualusersteps.ReproConfigurationsProvider
import java.util.concurrent.atomic.AtomicInteger

internal class ProductAnalyticsCollector(
    analyticsHolder: CommonAnalyticsCollector,
    private val reproConfigurations: ReproConfigurationsProvider
) : ScreenshotsAnalyticsHolder, Subscriber<AnalyticsEvent> {

    private val analyticsHolder: ScreenshotsAnalyticsHolder = analyticsHolder
    private val productsErrorCodes = mutableMapOf<String, AtomicInteger>()
    /**
     * Settings start as enabled, so a feature already disabled at the first configuration change
     * is counted once.
     */
    private var previousReproStepsEnabled = true
    private var previousCaptureEnabled = true
    private var previousSecondaryEnabled = true
    private var previousTertiaryEnabled = true

    override fun snapshot(): ScreenshotAnalytics {
        // When common analytics are off, only product error codes are reported, on otherwise zero
        // counters.
        val analytics = if (reproConfigurations.shouldCollectCommonAnalytics()) {
            analyticsHolder.snapshot()
        } else {
            ScreenshotAnalytics()
        }
        // Product error codes overwrite common counters with the same key, and the map shares
        // their AtomicIntegers, not copies.
        analytics.eventCounts.putAll(productsErrorCodes)
        return analytics
    }

    // Counts the error code only when the setting went from enabled to disabled
    private fun recordErrorCode(enabled: Boolean, errorCode: String, previousState: Boolean) {
        if (!enabled && previousState) {
            productsErrorCodes.getOrPut(errorCode) {
                AtomicInteger()
            }.incrementAndGet()
        }
    }

    override fun onNewEvent(event: AnalyticsEvent) {
        when (event) {
            AnalyticsEvent.ScreenshotEvent.OnConfigurationChanged -> {
                val reproSteps = InstabugCore.isFeatureEnabled("REPRO_STEPS")
                recordErrorCode(reproSteps, "587", previousReproStepsEnabled)
                previousReproStepsEnabled = reproSteps

                reproConfigurations.isCaptureEnabled().also { enabled ->
                    val errorCode = if (reproConfigurations.getMode() == 1) "5881" else "5882"
                    recordErrorCode(enabled, errorCode, previousCaptureEnabled)
                    previousCaptureEnabled = enabled
                    if (enabled) {
                        val secondaryErrorCode = if (reproConfigurations.getMode() == 1) "5861" else "5862"
                        recordErrorCode(reproConfigurations.isSecondaryEnabled(), secondaryErrorCode, previousSecondaryEnabled)
                    }
                    // Updated even when capture is disabled, so re-enabling capture does not count
                    // a secondary switch-off that happened meanwhile.
                    previousSecondaryEnabled = reproConfigurations.isSecondaryEnabled()
                }

                reproConfigurations.isTertiaryEnabled().also { enabled ->
                    val errorCode = if (reproConfigurations.getMode() == 1) "5851" else "5852"
                    recordErrorCode(enabled, errorCode, previousTertiaryEnabled)
                    previousTertiaryEnabled = enabled
                }
            }

            // Clears the counts and restores the enabled defaults, matching a fresh collector.
            AnalyticsEvent.ResetEvent -> {
                productsErrorCodes.clear()
                previousReproStepsEnabled = true
                previousCaptureEnabled = true
                previousSecondaryEnabled = true
                previousTertiaryEnabled = true
            }
            else -> return
        }
    }
}
