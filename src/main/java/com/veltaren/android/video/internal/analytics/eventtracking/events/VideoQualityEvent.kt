package com.veltaren.android.video.internal.analytics.eventtracking.events

/**
 * Labels are case sensitive and mixed: "unknown" is lowercase, "Auto" is capitalised, and
 * resolutions are bare numbers like "480".
 */
sealed class VideoQualityEvent(val qualityLabel: String) {
    object Unknown : VideoQualityEvent("unknown")
    object Auto : VideoQualityEvent("Auto")
    object VideoQuality144 : VideoQualityEvent("144")
    object VideoQuality360 : VideoQualityEvent("360")
    object VideoQuality480 : VideoQualityEvent("480")
    object VideoQuality720 : VideoQualityEvent("720")
    object VideoQuality1080 : VideoQualityEvent("1080")
}
