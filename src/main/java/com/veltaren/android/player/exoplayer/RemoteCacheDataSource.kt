package com.veltaren.android.player.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.veltaren.android.util.Utils

/**
 * A DataSource which sends remote requests to the upstream data source, bypassing the cache,
 * and all other requests to the cache data source.
 */
class RemoteCacheDataSource(private val cacheDataSource: CacheDataSource,
                            private val upstreamDataSource: DataSource) : DataSource {

    /**
     * Remembers which source the last open chose, so read, close and getUri go to that same
     * source.
     */
    private var currentSource: DataSource = cacheDataSource

    override fun getUri(): Uri? = currentSource.uri

    override fun close() = currentSource.close()

    override fun read(buffer: ByteArray, offset: Int, readLength: Int) =
            currentSource.read(buffer, offset, readLength)

    /**
     * Remote URIs go straight upstream, and their data is never cached. All other URIs go through
     * the cache source.
     */
    override fun open(dataSpec: DataSpec) =
            if (Utils.isRemoteUri(dataSpec.uri)) {
                currentSource = upstreamDataSource
                currentSource.open(dataSpec)
            } else {
                currentSource = cacheDataSource
                currentSource.open(dataSpec)
            }

    /**
     * Listeners are registered only on the cache source, so remote reads made directly upstream
     * are not reported to them.
     */
    override fun addTransferListener(transferListener: TransferListener) {
        cacheDataSource.addTransferListener(transferListener)
    }
}
