package com.veltaren.android.analytics

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.text.TextUtils
import android.view.WindowManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.muxstats.MuxErrorException
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.extensions.asset
import com.veltaren.android.helper.ExoplayerManager.AppState
import com.veltaren.android.helper.ExoplayerManager.PlayerMode
import com.veltaren.android.helper.ExoplayerManager.VideoData
import com.veltaren.android.interfaces.CourseTakingConfiguration
import com.veltaren.android.legacy.R
import com.veltaren.android.player.StreamType
import com.veltaren.android.user.UserManager
import com.veltaren.android.util.UnspecifiedException
import com.veltaren.android.variables.Variables
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Helper functions for reporting video analytics to Mux.
 */
@Singleton
class MuxAnalytics @Inject constructor(
    private val context: Context,
    private val userManager: UserManager,
    private val courseTakingConfiguration: CourseTakingConfiguration
) {
    private var statsPlayer: MuxStatsExoPlayer? = null
    private var playerData: CustomerPlayerData? = null
    /**
     * Holds the asset being tracked, so tracking the same asset again is skipped.
     */
    private var currentAssetId: String? = null

    fun startTracking(
        player: SimpleExoPlayer,
        lecture: Lecture,
        videoData: VideoData,
        playbackMode: PlayerMode,
        appState: AppState,
        lectureTitle: String?
    ) {
        // We currently only support API24 and up.
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            return
        }

        // A null asset gives the string "null", which is compared like any other id.
        val asset = lecture.asset
        if (asset?.id.toString() == currentAssetId) {
            return
        }

        // Player data is built once and reused for every later lecture.
        if (playerData == null) {
            setupPlayerData()
        }

        // Mux video metadata for this lecture
        val videoAnalyticsData = CustomerVideoData().apply {
            setVideoId(lecture.assetId.toString())
            setVideoVariantId(lecture.assetId.toString())
            setVideoSeries(lecture.courseId.toString())
            setVideoDuration(parseDuration(lecture.contextInfo))
            setVideoTitle(lectureTitle)
            setVideoVariantName(playbackTypeVariant(lecture.isDownloaded(), appState, playbackMode))
            setVideoCdn(getVideoCdnTag(videoData, lecture.isDownloaded()))
        }

        // Recorded before the player is created or updated, so a repeated call for the same asset
        // returns early.
        currentAssetId = lecture.assetId.toString()
        // An existing stats player gets the new video data instead of being rebuilt.
        statsPlayer?.let {
            updateViewSize()
            it.videoChange(videoAnalyticsData)
        } ?: run {
            statsPlayer = MuxStatsExoPlayer(context, player, "SampleExoplayer", playerData, videoAnalyticsData)
            updateViewSize()
            statsPlayer?.setAutomaticErrorTracking(false)
        }
    }

    /**
     * Reports the screen size to Mux.
     */
    private fun updateViewSize() {
        // Reports the full display size, not the size of the player view.
        val screenSize = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getSize(screenSize)
        statsPlayer?.setScreenSize(screenSize.x, screenSize.y)
    }

    fun attachPlayerView(playerView: PlayerView?) {
        statsPlayer?.setPlayerView(playerView)
    }

    private fun setupPlayerData() {
        playerData = CustomerPlayerData().apply {
            // Anonymous users are reported with the id "0".
            if (userManager.currentUser.isAnonymous) {
                setViewerUserId("0")
            } else {
                setViewerUserId(userManager.currentUser.encryptedUserId)
            }

            if (Variables.instance().isProduction()) {
                setEnvironmentKey(context.resources.getString(R.string.mux_env_key_prod))
            } else {
                setEnvironmentKey(context.resources.getString(R.string.mux_env_key_dev))
            }

            setPlayerName("ExoPlayer")
            setPlayerInitTime(System.currentTimeMillis())
            setSubPropertyId(courseTakingConfiguration.sessionId)
        }
    }

    fun reportError(code: Int, errorMessage: String?) {
        statsPlayer?.error(MuxErrorException(code, errorMessage))
    }

    private fun parseDuration(duration: String?): Long {
        if (duration.isNullOrBlank()) {
            return -1
        }

        // Parses "h:m:s", "m:s" or "s"; for example "1:02:03" gives 3600 + 120 + 3 = 3723. Parts
        // beyond hours are ignored.
        var totalSeconds: Long = 0
        // Reversed so that the parts run from seconds up to hours.
        duration.split(":").reversed().forEachIndexed { index, s ->
            if (!TextUtils.isDigitsOnly(s)) {
                Timber.w(UnspecifiedException(), "Mux received non-number for video duration: " + s)
                // Returns from parseDuration itself, because forEachIndexed is inline.
                return -1
            }
            when (index) {
                0 -> totalSeconds += Integer.parseInt(s)
                1 -> totalSeconds += 60 * Integer.parseInt(s)
                2 -> totalSeconds += 60 * 60 * Integer.parseInt(s)
            }
        }

        return totalSeconds
    }

    /**
     * Gives a string such as "download / started audio"; the background state is always counted as
     * audio.
     */
    private fun playbackTypeVariant(isDownloaded: Boolean, appState: AppState, playbackMode: PlayerMode): String {
        val downloadAndNetwork = if (isDownloaded) "download" else "internet"
        val startType = if (playbackMode == PlayerMode.AUDIO || appState == AppState.BACKGROUND) {
            "started audio"
        } else {
            if (playbackMode == PlayerMode.VIDEO) {
                "started video"
            } else {
                "started none"
            }
        }
        return "$downloadAndNetwork / $startType"
    }

    /**
     * Downloaded playback uses no CDN, so it is tagged "none".
     */
    private fun getVideoCdnTag(videoData: VideoData, isDownloaded: Boolean): String {
        val vendorTag = "none"

        if (isDownloaded) {
            return vendorTag
        }

        if (videoData.streamType == StreamType.HLS) {
            // For HLS the CDN comes from the "provider" query parameter, or "none" if it is
            // absent.
            return videoData.uri.getQueryParameter("provider") ?: vendorTag
        }

        val streamUrl = videoData.uri.toString()
        if (streamUrl.contains("a.mediacdn.example")) {
            return "verizon"
        }
        if (streamUrl.contains("b.mediacdn.example")) {
            return "cdn77"
        }
        if (streamUrl.contains("c.mediacdn.example")) {
            return "limelight"
        }
        return vendorTag
    }

    companion object
}
