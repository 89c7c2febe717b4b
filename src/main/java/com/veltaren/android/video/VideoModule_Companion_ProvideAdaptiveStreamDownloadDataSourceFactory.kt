package com.veltaren.android.video

import android.content.Context
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import dagger.internal.Factory
import javax.inject.Provider

class VideoModule_Companion_ProvideAdaptiveStreamDownloadDataSourceFactory(
    val contextProvider: Provider<Context>,
    val cacheProvider: Provider<SimpleCache>
) : Factory<CacheDataSource.Factory> {
    override fun get(): CacheDataSource.Factory {
        val context = contextProvider.get()
        val cache = cacheProvider.get()
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(
                DefaultDataSourceFactory(context, DefaultHttpDataSource.Factory().apply {
                    // Requests carry a user agent built from the app name and the "Udemy" label.
                    setUserAgent(Util.getUserAgent(context, "Udemy"))
                })
            )
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
