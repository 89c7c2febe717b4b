package com.veltaren.android.video

import android.content.Context
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.veltaren.android.video.VideoModule.Companion.VideoStorageCaches
import dagger.internal.Factory
import javax.inject.Provider

class VideoModule_Companion_ProvideAdaptiveStreamDownloadInternalDataSourceFactory(
  val contextProvider: Provider<Context>,
  val videoStorageCachesProvider: Provider<VideoStorageCaches>,
  val cacheDataSourceFactoryProvider: Provider<CacheDataSource.Factory>
) : Factory<CacheDataSource.Factory> {
  override fun get(): CacheDataSource.Factory {
    val context = contextProvider.get()
    val videoStorageCaches = videoStorageCachesProvider.get()
    val cacheDataSourceFactory = cacheDataSourceFactoryProvider.get()
    // Uses internal storage for the cache and the injected factory as its upstream, so it never
    // returns null.
    val factory = CacheDataSource.Factory()
    factory.setCache(videoStorageCaches.internalCache)
    factory.setUpstreamDataSourceFactory(cacheDataSourceFactory)
    factory.setCacheReadDataSourceFactory(FileDataSource.Factory())
    // Same flag value as the SD card variant.
    factory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    return factory
  }
}
