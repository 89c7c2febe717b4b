package com.veltaren.android.player.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.veltaren.android.analytics.MuxAnalytics;
import com.veltaren.android.datadog.VideoPlayerDatadogLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.y;

/**
 * Builds a new UdemyExoplayer on every get() from eight providers. Nothing is cached.
 */
public final class UdemyExoplayer_Factory implements Factory<UdemyExoplayer> {
  private final Provider<Context> contextProvider;

  /**
   * DataSource.Factory and TrackSelection.Factory are the ExoPlayer factory types; different
   * bindings change how media is fetched and tracks are chosen.
   */
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  private final Provider<TrackSelection.Factory> trackSelectionFactoryProvider;

  private final Provider<ExtractorsFactory> extractorsFactoryProvider;

  private final Provider<MuxAnalytics> muxAnalyticsProvider;

  private final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  /**
   * The type y is the OkHttp class imported as okhttp3.y. The field name is the only hint at its
   * role here.
   */
  private final Provider<y> okHttpClientProvider;

  private final Provider<VideoPlayerDatadogLogger> datadogLoggerProvider;

  public UdemyExoplayer_Factory(Provider<Context> contextProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider,
      Provider<TrackSelection.Factory> trackSelectionFactoryProvider,
      Provider<ExtractorsFactory> extractorsFactoryProvider,
      Provider<MuxAnalytics> muxAnalyticsProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider, Provider<y> okHttpClientProvider,
      Provider<VideoPlayerDatadogLogger> datadogLoggerProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.trackSelectionFactoryProvider = trackSelectionFactoryProvider;
    this.extractorsFactoryProvider = extractorsFactoryProvider;
    this.muxAnalyticsProvider = muxAnalyticsProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.datadogLoggerProvider = datadogLoggerProvider;
  }

  @Override
  public UdemyExoplayer get() {
    return newInstance(contextProvider.get(), dataSourceFactoryProvider.get(), trackSelectionFactoryProvider.get(), extractorsFactoryProvider.get(), muxAnalyticsProvider.get(), bandwidthMeterProvider.get(), okHttpClientProvider.get(), datadogLoggerProvider.get());
  }

  /**
   * create stores the providers without calling them. Missing bindings show up only when get()
   * runs.
   */
  public static UdemyExoplayer_Factory create(Provider<Context> contextProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider,
      Provider<TrackSelection.Factory> trackSelectionFactoryProvider,
      Provider<ExtractorsFactory> extractorsFactoryProvider,
      Provider<MuxAnalytics> muxAnalyticsProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider, Provider<y> okHttpClientProvider,
      Provider<VideoPlayerDatadogLogger> datadogLoggerProvider) {
    return new UdemyExoplayer_Factory(contextProvider, dataSourceFactoryProvider, trackSelectionFactoryProvider, extractorsFactoryProvider, muxAnalyticsProvider, bandwidthMeterProvider, okHttpClientProvider, datadogLoggerProvider);
  }

  /**
   * Argument order must match the UdemyExoplayer constructor, because several of the types could
   * be swapped without a compile error only if they shared a type; here each type is distinct.
   */
  public static UdemyExoplayer newInstance(Context context,
      DataSource.Factory dataSourceFactory, TrackSelection.Factory trackSelectionFactory,
      ExtractorsFactory extractorsFactory, MuxAnalytics muxAnalytics,
      DefaultBandwidthMeter bandwidthMeter, y okHttpClient,
      VideoPlayerDatadogLogger datadogLogger) {
    return new UdemyExoplayer(context, dataSourceFactory, trackSelectionFactory, extractorsFactory, muxAnalytics, bandwidthMeter, okHttpClient, datadogLogger);
  }
}
