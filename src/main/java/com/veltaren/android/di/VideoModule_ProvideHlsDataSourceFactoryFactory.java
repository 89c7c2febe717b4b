package com.veltaren.android.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.k;
import com.google.android.exoplayer2.upstream.o;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.f;

/**
 * Builds the HLS data source factory from a Context, an HTTP call factory and the bandwidth meter.
 */
public final class VideoModule_ProvideHlsDataSourceFactoryFactory implements Provider<k.a> {
    private final VideoModule module;

    private final Provider<Context> contextProvider;

    private final Provider<f.a> clientProvider;

    private final Provider<o> bandwidthMeterProvider;

    /**
     * The module is kept directly while the other three dependencies stay lazy providers.
     */
    public VideoModule_ProvideHlsDataSourceFactoryFactory(VideoModule module,
                                                          Provider<Context> contextProvider,
                                                          Provider<f.a> clientProvider,
                                                          Provider<o> bandwidthMeterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.bandwidthMeterProvider = bandwidthMeterProvider;
    }

    @Override
    public k.a get() {
        // All three providers are resolved on every get, in context, client, meter order, before
        // the module method runs.
        return provideHlsDataSourceFactory(module, contextProvider.get(), clientProvider.get(), bandwidthMeterProvider.get());
    }

    public static VideoModule_ProvideHlsDataSourceFactoryFactory create(VideoModule module,
                                                                        Provider<Context> contextProvider,
                                                                        Provider<f.a> clientProvider,
                                                                        Provider<o> bandwidthMeterProvider) {
        return new VideoModule_ProvideHlsDataSourceFactoryFactory(module, contextProvider, clientProvider, bandwidthMeterProvider);
    }

    /**
     * A null result throws at once so playback code never holds a null data source factory.
     */
    public static k.a provideHlsDataSourceFactory(VideoModule instance, Context context, f.a client, o bandwidthMeter) {
        return Objects.requireNonNull(instance.provideHlsDataSourceFactory(context, client, bandwidthMeter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
