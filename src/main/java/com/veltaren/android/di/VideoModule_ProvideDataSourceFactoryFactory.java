package com.veltaren.android.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ExoPlayer DataSource.Factory from VideoModule.provideMp4DataSourceFactory, given a
 * Context, the Cache and a DefaultBandwidthMeter.
 */
public final class VideoModule_ProvideDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final VideoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  public VideoModule_ProvideDataSourceFactoryFactory(VideoModule module,
      Provider<Context> contextProvider, Provider<Cache> cacheProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
  }

  @Override
  public DataSource.Factory get() {
    // The context, cache and bandwidth meter are resolved in that order on every call, before the
    // module runs.
    return provideDataSourceFactory(module, contextProvider.get(), cacheProvider.get(), bandwidthMeterProvider.get());
  }

  public static VideoModule_ProvideDataSourceFactoryFactory create(VideoModule module,
      Provider<Context> contextProvider, Provider<Cache> cacheProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider) {
    return new VideoModule_ProvideDataSourceFactoryFactory(module, contextProvider, cacheProvider, bandwidthMeterProvider);
  }

  public static DataSource.Factory provideDataSourceFactory(VideoModule module, Context context,
      Cache cache, DefaultBandwidthMeter bandwidthMeter) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideMp4DataSourceFactory(context, cache, bandwidthMeter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
