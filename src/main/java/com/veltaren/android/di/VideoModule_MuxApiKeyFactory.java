package com.veltaren.android.di;

import com.veltaren.android.secrets.Secrets;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the Mux API key string, read through the Secrets object.
 */
public final class VideoModule_MuxApiKeyFactory implements Provider<String> {
    private final VideoModule module;

    private final Provider<Secrets> secretsProvider;

    public VideoModule_MuxApiKeyFactory(VideoModule module, Provider<Secrets> secretsProvider) {
        this.module = module;
        this.secretsProvider = secretsProvider;
    }

    @Override
    public String get() {
        // Secrets are fetched on each get, so the key is not cached here.
        return muxApiKey(module, secretsProvider.get());
    }

    public static VideoModule_MuxApiKeyFactory create(VideoModule module,
                                                      Provider<Secrets> secretsProvider) {
        return new VideoModule_MuxApiKeyFactory(module, secretsProvider);
    }

    public static String muxApiKey(VideoModule instance, Secrets secrets) {
        // A missing key surfaces as a NullPointerException at injection time.
        return Objects.requireNonNull(instance.muxApiKey(secrets), "Cannot return null from a non-@Nullable @Provides method");
    }
}
