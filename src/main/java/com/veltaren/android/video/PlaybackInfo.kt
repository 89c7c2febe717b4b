package com.veltaren.android.video

import com.veltaren.android.data.model.asset.VideoQuality

/**
 * What the player is playing now: the quality of the video track being played (null while unknown, e.g. before
 * the first frame or for audio).
 */
class PlaybackInfo(@JvmField val currentQuality: VideoQuality?)
