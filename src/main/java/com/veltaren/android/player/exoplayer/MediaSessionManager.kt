package com.veltaren.android.player.exoplayer

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.DefaultPlaybackController
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import javax.inject.Inject

/**
 * Keeps one session, and each connectPlayer call replaces the previous one.
 */
class MediaSessionManager @Inject constructor(private val context: Context) {
    private var mediaSession: MediaSessionCompat? = null

    interface MediaButtonCallback {
        fun onPlaybackStateChanged()
        fun onSeekForwardRequested()
        fun onSeekBackwardRequested()
        fun onNextRequested()
        fun onPreviousRequested()
    }

    /**
     * Enables the ability to use the hardware play/pause button to control a player.
     */
    fun connectPlayer(mediaSessionCallback: MediaButtonCallback, player: Player) {
        // This one object serves as both the playback controller and the queue navigator. Next and
        // previous buttons therefore reach the callback.
        val playbackController = LecturePlaybackController(mediaSessionCallback)
        mediaSession?.release()
        mediaSession = MediaSessionCompat(context, "Sample MediaSession")
        val mediaSessionConnector = MediaSessionConnector(mediaSession, playbackController)
        mediaSessionConnector.setPlayer(player, null)
        mediaSessionConnector.setQueueNavigator(playbackController)
        // Makes the session active so hardware media buttons are routed to it.
        mediaSession?.isActive = true
    }

    /**
     * Forwards media button actions to MediaButtonCallback after the default player handling.
     * Queue item operations do nothing, because lectures are not exposed as a queue.
     */
    private class LecturePlaybackController(private val callback: MediaButtonCallback) : DefaultPlaybackController(), MediaSessionConnector.QueueNavigator {

        override fun onSkipToQueueItem(player: Player, windowIndex: Long) {}

        override fun onSkipToNext(player: Player) {
            callback.onNextRequested()
        }

        override fun getActiveQueueItemId(player: Player?): Long {
            return MediaSessionCompat.QueueItem.UNKNOWN_ID.toLong()
        }

        override fun onSkipToPrevious(player: Player) {
            callback.onPreviousRequested()
        }

        override fun onTimelineChanged(player: Player) {}

        override fun onCurrentWindowIndexChanged(player: Player) {}

        /**
         * Only skip to next and skip to previous are handled through the queue navigator.
         */
        override fun getSupportedQueueNavigatorActions(player: Player?): Long {
            return PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        }

        override fun getSupportedPlaybackActions(player: Player?): Long {
            // Declares every action the controller supports. Removing a flag stops that button
            // from being delivered.
            return PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_REWIND or PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        }

        override fun onPlay(player: Player) {
            super.onPlay(player)
            callback.onPlaybackStateChanged()
        }

        override fun onFastForward(player: Player) {
            super.onFastForward(player)
            callback.onSeekForwardRequested()
        }

        override fun onPause(player: Player) {
            super.onPause(player)
            callback.onPlaybackStateChanged()
        }

        override fun onRewind(player: Player) {
            super.onRewind(player)
            callback.onSeekBackwardRequested()
        }
    }

    companion object
}
