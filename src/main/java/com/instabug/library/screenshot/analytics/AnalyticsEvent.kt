package com.instabug.library.screenshot.analytics

/**
 * Events published on the screenshots analytics bus and counted by the collectors.
 */
internal sealed class AnalyticsEvent {
    internal sealed class ScreenshotEvent : AnalyticsEvent() {
        object ScreenshotTakenEvent : ScreenshotEvent()

        object OnConfigurationChanged : ScreenshotEvent()

        object ScreenshotDiscardedEvent : ScreenshotEvent()
    }

    /**
     * The code string becomes a key in the event counts; throwable may be null.
     */
    class ErrorEvent(val code: String, val throwable: Throwable?) : AnalyticsEvent()

    object ResetEvent : AnalyticsEvent()
}
