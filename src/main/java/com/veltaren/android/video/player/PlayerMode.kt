package com.veltaren.android.video.player

/**
 * What the lecture player shows: the video, the audio alone (in the background), or nothing.
 */
enum class PlayerMode {
    /**
     * Names must match the player manager's modes, since the two are converted by name.
     */
    VIDEO,
    AUDIO,
    NONE
}
