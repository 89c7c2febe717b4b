package com.veltaren.android.player.exoplayer

import com.google.android.exoplayer2.upstream.DataSource
import com.veltaren.android.video.internal.player.ObfuscationAwareDataSource

/**
 * DataSource factory which creates [ObfuscationAwareDataSource]. Wraps the data sources
 * created by the delegate.
 */
class ObfuscationAwareDataSourceFactory(
        private val delegate: DataSource.Factory
) : DataSource.Factory {
    /**
     * Each source created by the delegate is wrapped, so every read goes through the byte
     * transform.
     */
    override fun createDataSource(): DataSource {
        return ObfuscationAwareDataSource(delegate.createDataSource())
    }
}
