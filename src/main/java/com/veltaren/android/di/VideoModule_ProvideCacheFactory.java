package com.veltaren.android.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the player cache built from a Context and the held module.
 */
public final class VideoModule_ProvideCacheFactory implements Provider<Cache> {
    private final VideoModule module;

    private final Provider<Context> contextProvider;

    public VideoModule_ProvideCacheFactory(VideoModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Cache get() {
        // Context is resolved per call; any reuse of the cache must come from the module or
        // scoping.
        return provideCache(module, contextProvider.get());
    }

    public static VideoModule_ProvideCacheFactory create(VideoModule module,
                                                         Provider<Context> contextProvider) {
        return new VideoModule_ProvideCacheFactory(module, contextProvider);
    }

    /**
     * Null is rejected so data source factories always receive a real cache.
     */
    public static Cache provideCache(VideoModule instance, Context context) {
        return Objects.requireNonNull(instance.provideCache(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
