package com.veltaren.android.video.internal.player

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.veltaren.android.video.player.AdaptiveStreamDownloadSource

class DashMediaSourceProvider(
    private val dashFactory: DashMediaSource.Factory,
    private val authTokenHttpDrmMediaCallback: AuthTokenHttpDrmMediaCallback,
    private val adaptiveStreamDownloadSource: AdaptiveStreamDownloadSource,
    private val adaptiveStreamDownloadDataSource: CacheDataSource.Factory,
    private val loadErrorHandlingPolicy: LoadErrorHandlingPolicy
) {
    /**
     * Both fields are mutable and start null; callers set and read them, and this class never
     * fills them itself.
     */
    var drmSessionManager: DefaultDrmSessionManager? = null
    var cachedDrmKeys: ByteArray? = null
}
