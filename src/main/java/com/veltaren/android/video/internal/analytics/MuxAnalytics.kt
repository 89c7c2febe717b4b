package com.veltaren.android.video.internal.analytics

import android.content.Context
import com.mux.stats.sdk.core.events.playback.ErrorEvent
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.util.MuxLogger
import com.mux.stats.sdk.muxstats.MuxErrorException
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import com.veltaren.android.data.util.UserSource
import com.veltaren.android.video.required.VideoConfiguration

/**
 * Reports playback errors to Mux through the current stats player.
 */
class MuxAnalytics(
    private val context: Context,
    private val userSource: UserSource,
    private val videoConfiguration: VideoConfiguration,
    private val muxApiKey: String,
    private val muxStatsProvider: MuxStatsProvider
) {
    internal companion object {
        /**
         * Value indicating that a position is unset.
         */
        const val unsetPosition = 0
    }

    /**
     * Until this is set, external errors are silently dropped.
     */
    private var muxStatsPlayer: MuxStatsExoPlayer? = null
    private var lastPosition: Long = -1
    private var customerPlayerData: CustomerPlayerData? = null

    /**
     * The code and message are stored on the player's stats object before the error event is built
     * from it, so the event carries them.
     */
    fun reportExternalError(code: Int, message: String) {
        muxStatsPlayer?.let { muxStatsPlayer ->
            MuxErrorException(code, message).also { error ->
                val stat = muxStatsPlayer.x
                stat.j = error.message
                stat.k = error.b()
                MuxLogger.a(
                    "MuxStats",
                    "external error (${stat.k}): ${stat.j}"
                )
                stat.d()
                val errorEvent = ErrorEvent(stat.e())
                stat.c(errorEvent)
            }
        }
    }

}
