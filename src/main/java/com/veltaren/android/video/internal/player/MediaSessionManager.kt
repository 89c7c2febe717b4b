package com.veltaren.android.video.internal.player

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.veltaren.android.badging.PlaybackPreparer
import com.veltaren.android.video.LectureMediaManager

class MediaSessionManager(
    context: Context
) {

    /**
     * One session per manager, created with a fixed tag; it only becomes active once a player is
     * attached.
     */
    val mediaSession: MediaSessionCompat = MediaSessionCompat(context, "CourseApp_MediaSession")

    fun attachPlayer(
        playbackCallback: LectureMediaManager.MediaSessionCallback,
        player: SimpleExoPlayer,
        playbackPreparer: PlaybackPreparer
    ) {
        val playbackController = LecturePlaybackController(playbackCallback)
        // A new connector is built on each attach; the preparer, player and navigator are set
        // before the session is activated.
        val mediaSessionConnector = MediaSessionConnector(mediaSession)
        mediaSessionConnector.setPlaybackPreparer(playbackPreparer)
        mediaSessionConnector.setPlayer(player)
        mediaSessionConnector.setQueueNavigator(playbackController)
        mediaSession.isActive = true
    }

    class LecturePlaybackController(
        private val callback: LectureMediaManager.MediaSessionCallback
    ) : MediaSessionConnector.QueueNavigator {
        /**
         * Only c and g forward to the callback, as skip to previous and skip to next; every other
         * navigator callback is a no-op.
         */
        override fun a(player: Player, command: String) {}

        override fun b(player: Player) {}

        override fun c(player: Player) {
            callback.skipToPrevious()
        }

        override fun d() {}

        override fun e(player: Player) {}

        override fun f(player: Player) {}

        override fun g(player: Player) {
            callback.skipToNext()
        }
    }
}
