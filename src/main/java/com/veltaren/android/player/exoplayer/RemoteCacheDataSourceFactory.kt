package com.veltaren.android.player.exoplayer

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

/**
 * A DataSource.Factory which uses CacheDataSource for files which should
 * be cached and a separate upstream data source for files which shouldn't
 */
class RemoteCacheDataSourceFactory(private val cache: Cache,
                                   private val upstreamFactory: DataSource.Factory) : DataSource.Factory {

    private val cacheReadFactory = FileDataSourceFactory()
    private val cacheWriteFactory = CacheDataSinkFactory(cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE)
    private var eventListener: CacheDataSource.EventListener? = null
    /**
     * Stay at their defaults: no event listener and no cache flags are ever passed.
     */
    private var flags: Int = 0

    override fun createDataSource(): DataSource {
        // The same upstream instance backs both the cache source and the direct remote path.
        val upstreamSource = upstreamFactory.createDataSource()
        val cacheSource = createCacheDataSource(upstreamSource)
        return RemoteCacheDataSource(cacheSource, upstreamSource)
    }

    private fun createCacheDataSource(upstreamDataSource: DataSource): CacheDataSource {
        return CacheDataSource(cache,
                upstreamDataSource,
                cacheReadFactory.createDataSource(),
                cacheWriteFactory.createDataSink(),
                flags,
                eventListener)
    }
}
