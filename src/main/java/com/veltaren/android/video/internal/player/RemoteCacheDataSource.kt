package com.veltaren.android.video.internal.player

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import java.io.IOException

/**
 * Routes local file URIs (no scheme or a file scheme) directly to the upstream DataSource and
 * all other URIs through the given [CacheDataSource].
 */
class RemoteCacheDataSource(
    private val cacheDataSource: CacheDataSource,
    private val upstreamDataSource: DataSource,
) : DataSource {
    /**
     * Defaults to the cache path, so getUri and close go there before the first open.
     */
    private var currentSource: DataSource = cacheDataSource

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        val uri = dataSpec.uri
        // Local files bypass the cache entirely, so downloaded files are never copied into it
        // again.
        currentSource = if (uri.scheme == null || "file".equals(uri.scheme, ignoreCase = true)) {
            upstreamDataSource
        } else {
            cacheDataSource
        }
        return currentSource.open(dataSpec)
    }

    override fun getUri(): Uri? {
        return currentSource.uri
    }

    override fun addTransferListener(transferListener: TransferListener) {
        // Listeners attach only to the cache source, so reads routed straight to the upstream
        // source may not reach them.
        cacheDataSource.addTransferListener(transferListener)
    }

    @Throws(IOException::class)
    override fun close() {
        // Closes only the source picked by the last open.
        currentSource.close()
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return currentSource.read(buffer, offset, length)
    }

}
