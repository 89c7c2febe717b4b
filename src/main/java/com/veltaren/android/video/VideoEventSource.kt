package com.veltaren.android.video

import com.veltaren.android.helper.ExoplayerManager
import com.veltaren.android.video.event.ExoplayerEvent
import io.reactivex.Flowable

/**
 * The player's events (lecture changes, playback changes, seeks, errors) for a media lecture page.
 */
class VideoEventSource(private val exoplayerManager: () -> ExoplayerManager) {
    /** The manager is asked for on the first observe (a page that doesn't follow the events doesn't make it). */
    fun observe(): Flowable<ExoplayerEvent> = exoplayerManager().eventStream
}
