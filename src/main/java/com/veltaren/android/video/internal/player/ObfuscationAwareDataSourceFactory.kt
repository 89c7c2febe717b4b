package com.veltaren.android.video.internal.player

import com.google.android.exoplayer2.upstream.DataSource

/**
 * Wraps an upstream DataSourceFactory so consumers of the DataSource do not need to know if
 * a stream is obfuscated or not.
 */
class ObfuscationAwareDataSourceFactory(private val delegate: DataSource.Factory) : DataSource.Factory {

    override fun createDataSource(): DataSource {
        val dataSource = delegate.createDataSource()
        return ObfuscationAwareDataSource(dataSource)
    }
}
