package com.veltaren.android.di;

import com.google.android.exoplayer2.upstream.o;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides the bandwidth meter from the held module instance.
 */
public final class VideoModule_ProvideBandwidthMeterFactory implements Provider<o> {
    private final VideoModule module;

    public VideoModule_ProvideBandwidthMeterFactory(VideoModule module) {
        this.module = module;
    }

    @Override
    public o get() {
        return provideBandwidthMeter(module);
    }

    public static VideoModule_ProvideBandwidthMeterFactory create(VideoModule module) {
        return new VideoModule_ProvideBandwidthMeterFactory(module);
    }

    /**
     * Null from the module is rejected because other bindings take this meter as a required
     * dependency.
     */
    public static o provideBandwidthMeter(VideoModule instance) {
        return Objects.requireNonNull(instance.provideBandwidthMeter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
