package com.veltaren.android.video.internal.analytics.eventtracking.events

import com.veltaren.eventtracking.ClientEvent

/**
 * Only the private constructor exists, so code outside this class cannot create this event;
 * resolution and source are set only through it.
 */
class CourseTakingVideoLectureStartEvent private constructor(
  val resolution: String,
  val source: String
) : ClientEvent() {
  companion object {
    /**
     * These playback labels are private and not read by any member of this class.
     */
    private const val PLAYBACK_TYPE_DOWNLOAD = "Download"
    private const val PLAYBACK_TYPE_STREAM = "Streaming"
  }
}
