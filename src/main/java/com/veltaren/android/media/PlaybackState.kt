package com.veltaren.android.media

/**
 * Represents a playback state of the player.
 */
enum class PlaybackState {
    /** State to indicate the player is buffering media */
    BUFFERING,
    /** State to indicate the player is playing media */
    PLAYING,
    /** State to indicate the player paused playing media */
    PAUSED,
    /** State to indicate the player completed playing the media */
    COMPLETED,
    /** State to indicate the player is stopped */
    STOPPED
}
