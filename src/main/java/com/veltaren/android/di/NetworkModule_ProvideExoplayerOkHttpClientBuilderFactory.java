package com.veltaren.android.di;

import com.veltaren.android.interfaces.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient that NetworkModule.provideExoplayerOkHttpClientBuilder builds. This
 * class caches no instance, so every get() calls the module again.
 */
public final class NetworkModule_ProvideExoplayerOkHttpClientBuilderFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> unsafeBuilderProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public NetworkModule_ProvideExoplayerOkHttpClientBuilderFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> unsafeBuilderProvider, Provider<File> cacheDirProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.unsafeBuilderProvider = unsafeBuilderProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder provider is passed on unresolved, so the module decides whether and how often to
    // take a builder. The cache dir and configuration are resolved first.
    return provideExoplayerOkHttpClientBuilder(module, unsafeBuilderProvider, cacheDirProvider.get(), networkConfigurationProvider.get());
  }

  public static NetworkModule_ProvideExoplayerOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> unsafeBuilderProvider, Provider<File> cacheDirProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new NetworkModule_ProvideExoplayerOkHttpClientBuilderFactory(module, unsafeBuilderProvider, cacheDirProvider, networkConfigurationProvider);
  }

  public static OkHttpClient provideExoplayerOkHttpClientBuilder(NetworkModule module,
      Provider<OkHttpClient.Builder> unsafeBuilderProvider, File cacheDir,
      NetworkConfiguration networkConfiguration) {
    // A null from the module throws NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNull(module.provideExoplayerOkHttpClientBuilder(unsafeBuilderProvider, cacheDir, networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
