package com.veltaren.android.video

/**
 * How the played lecture was downloaded, when it plays from a download.
 */
enum class PlaybackDownloadType {
    /**
     * The only download type: a lecture played from a download is DASH.
     */
    DASH
}
