package com.veltaren.android.video

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.veltaren.android.video.internal.player.ObfuscationAwareDataSourceFactory
import com.veltaren.android.video.internal.player.RemoteCacheDataSourceFactory
import dagger.internal.Factory
import javax.inject.Provider

class VideoModule_Companion_ProvideMp4DataSourceFactoryFactory(
  val contextProvider: Provider<Context>,
  val userAgentProvider: Provider<String>,
  val cacheProvider: Provider<Cache>,
  val bandwidthMeterProvider: Provider<DefaultBandwidthMeter>
) : Factory<DataSource.Factory> {

  override fun get(): DataSource.Factory {
    val context: Context = contextProvider.get()
    val userAgent: String = userAgentProvider.get()
    val cache: Cache = cacheProvider.get()
    val bandwidthMeter: DefaultBandwidthMeter = bandwidthMeterProvider.get()
    val httpDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
    // DefaultDataSourceFactory reads local URIs itself and passes http(s) URIs to the given HTTP
    // factory, reporting transfers to the meter.
    val defaultDataSourceFactory = DefaultDataSourceFactory(context, bandwidthMeter, httpDataSourceFactory)
    val obfuscationAwareFactory = ObfuscationAwareDataSourceFactory(defaultDataSourceFactory)
    // The cache wrapper is applied last, so it sits outside every other layer.
    return RemoteCacheDataSourceFactory(cache, obfuscationAwareFactory)
  }
}
