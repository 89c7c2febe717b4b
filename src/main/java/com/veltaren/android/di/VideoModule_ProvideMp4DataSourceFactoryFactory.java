package com.veltaren.android.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.k;
import com.google.android.exoplayer2.upstream.o;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the MP4 data source factory, which unlike the HLS one takes the cache instead of an HTTP
 * client.
 */
public final class VideoModule_ProvideMp4DataSourceFactoryFactory implements Provider<k.a> {
    private final VideoModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Cache> cacheProvider;

    private final Provider<o> bandwidthMeterProvider;

    /**
     * Module held directly; context, cache and meter are looked up only when get is called.
     */
    public VideoModule_ProvideMp4DataSourceFactoryFactory(VideoModule module,
                                                          Provider<Context> contextProvider,
                                                          Provider<Cache> cacheProvider,
                                                          Provider<o> bandwidthMeterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.bandwidthMeterProvider = bandwidthMeterProvider;
    }

    @Override
    public k.a get() {
        // Resolves context, cache and meter on each call, so the cache provider's scoping decides
        // whether the cache is shared.
        return provideMp4DataSourceFactory(module, contextProvider.get(), cacheProvider.get(), bandwidthMeterProvider.get());
    }

    public static VideoModule_ProvideMp4DataSourceFactoryFactory create(VideoModule module,
                                                                        Provider<Context> contextProvider,
                                                                        Provider<Cache> cacheProvider,
                                                                        Provider<o> bandwidthMeterProvider) {
        return new VideoModule_ProvideMp4DataSourceFactoryFactory(module, contextProvider, cacheProvider, bandwidthMeterProvider);
    }

    /**
     * A null factory from the module is turned into an immediate NullPointerException.
     */
    public static k.a provideMp4DataSourceFactory(VideoModule instance, Context context, Cache cache,
                                                  o bandwidthMeter) {
        return Objects.requireNonNull(instance.provideMp4DataSourceFactory(context, cache, bandwidthMeter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
