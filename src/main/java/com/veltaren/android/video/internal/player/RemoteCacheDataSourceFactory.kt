package com.veltaren.android.video.internal.player

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

/**
 * Creates [RemoteCacheDataSource] instances backed by the given cache.
 */
class RemoteCacheDataSourceFactory(
    private val cache: Cache,
    private val upstreamFactory: DataSource.Factory
) : DataSource.Factory {

    private val fileDataSourceFactory = FileDataSource.Factory()
    /**
     * All data sinks created here write to the same cache and use the library's default fragment
     * size.
     */
    private val cacheDataSinkFactory = CacheDataSink.Factory().apply {
        setCache(cache)
        setFragmentSize(CacheDataSink.DEFAULT_FRAGMENT_SIZE)
    }

    override fun createDataSource(): DataSource {
        val upstreamDataSource = upstreamFactory.createDataSource()
        // The upstream instance is shared by the cache source and the local-file bypass path;
        // flags are 0 and there is no event listener.
        val cacheDataSource = CacheDataSource(
            cache,
            upstreamDataSource,
            fileDataSourceFactory.createDataSource(),
            cacheDataSinkFactory.createDataSink(),
            0,
            null,
            null
        )
        return RemoteCacheDataSource(cacheDataSource, upstreamDataSource)
    }
}
