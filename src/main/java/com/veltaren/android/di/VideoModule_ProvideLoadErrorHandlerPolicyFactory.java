package com.veltaren.android.di;

import com.google.android.exoplayer2.upstream.w;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides the load error handling policy from the held module.
 */
public final class VideoModule_ProvideLoadErrorHandlerPolicyFactory implements Provider<w> {
    private final VideoModule module;

    public VideoModule_ProvideLoadErrorHandlerPolicyFactory(VideoModule module) {
        this.module = module;
    }

    @Override
    public w get() {
        return provideLoadErrorHandlerPolicy(module);
    }

    public static VideoModule_ProvideLoadErrorHandlerPolicyFactory create(VideoModule module) {
        return new VideoModule_ProvideLoadErrorHandlerPolicyFactory(module);
    }

    /**
     * Rejects null because the policy is a non-nullable binding.
     */
    public static w provideLoadErrorHandlerPolicy(VideoModule instance) {
        return Objects.requireNonNull(instance.provideLoadErrorHandlerPolicy(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
