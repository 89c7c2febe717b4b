package com.veltaren.android.video.internal.analytics.eventtracking.events

/**
 * regionName is the string written into an event's uiRegion field.
 */
sealed class VideoPlayerUiRegion (val regionName: String) {
    object CourseContent : VideoPlayerUiRegion("course_content")
    object VideoPlayerOptions : VideoPlayerUiRegion("video_player_options")
}
