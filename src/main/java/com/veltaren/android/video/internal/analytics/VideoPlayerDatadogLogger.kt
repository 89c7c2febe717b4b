package com.veltaren.android.video.internal.analytics

import com.veltaren.android.datadog.AbstractDatadogLogger

/**
 * Every log from this logger carries the fixed name android.videoplayer.view.
 */
public class VideoPlayerDatadogLogger : AbstractDatadogLogger("android.videoplayer.view")
