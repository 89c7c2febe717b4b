package com.veltaren.android.di;

import com.google.android.exoplayer2.extractor.l;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides the extractors factory from the held module.
 */
public final class VideoModule_ProvideExtractorsFactoryFactory implements Provider<l> {
    private final VideoModule module;

    public VideoModule_ProvideExtractorsFactoryFactory(VideoModule module) {
        this.module = module;
    }

    @Override
    public l get() {
        return provideExtractorsFactory(module);
    }

    public static VideoModule_ProvideExtractorsFactoryFactory create(VideoModule module) {
        return new VideoModule_ProvideExtractorsFactoryFactory(module);
    }

    /**
     * Throws rather than returning null from a non-nullable binding.
     */
    public static l provideExtractorsFactory(VideoModule instance) {
        return Objects.requireNonNull(instance.provideExtractorsFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
