package com.veltaren.android.video

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import dagger.internal.Factory
import javax.inject.Provider

class VideoModule_Companion_ProvideDashFactoryFactory(
  val okHttpDataSourceFactoryProvider: Provider<OkHttpDataSource.Factory>,
  val loadErrorHandlingPolicyProvider: Provider<LoadErrorHandlingPolicy>
) : Factory<DashMediaSource.Factory> {
  override fun get(): DashMediaSource.Factory {
    val okHttpDataSourceFactory = okHttpDataSourceFactoryProvider.get()
    val loadErrorHandlingPolicy = loadErrorHandlingPolicyProvider.get()
    // DASH segments and manifests are loaded through the injected OkHttp data source factory.
    val factory = DashMediaSource.Factory(okHttpDataSourceFactory)
    // Swaps in the injected policy for deciding retries after load errors.
    factory.e = loadErrorHandlingPolicy
    return factory
  }
}
