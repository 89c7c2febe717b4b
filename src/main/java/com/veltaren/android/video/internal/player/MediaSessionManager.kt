package com.veltaren.android.video.internal.player

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector.PlaybackPreparer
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
         * Only skip to previous and skip to next forward to the callback; every other
         * navigator callback is a no-op.
         */
        override fun getSupportedQueueNavigatorActions(player: Player?): Long =
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS

        override fun onTimelineChanged(player: Player) {}

        override fun onSkipToPrevious(player: Player) {
            callback.skipToPrevious()
        }

        override fun getActiveQueueItemId(player: Player?): Long =
            MediaSessionCompat.QueueItem.UNKNOWN_ID.toLong()

        override fun onCurrentWindowIndexChanged(player: Player) {}

        override fun onSkipToQueueItem(player: Player, id: Long) {}

        override fun onSkipToNext(player: Player) {
            callback.skipToNext()
        }
    }
}
