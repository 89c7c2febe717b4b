package com.veltaren.android.datadog

import javax.inject.Inject

/**
 * Uses the "android.videoplayer.error" service name.
 */
class VideoPlayerDatadogLogger @Inject constructor() :
    AbstractDatadogLogger("android.videoplayer.error")
