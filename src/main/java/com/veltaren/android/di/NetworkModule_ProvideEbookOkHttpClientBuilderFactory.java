package com.veltaren.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Despite the method name, the bound type is a built OkHttpClient, not a builder.
 */
public final class NetworkModule_ProvideEbookOkHttpClientBuilderFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> unsafeBuilderProvider;

  private final Provider<File> cacheDirProvider;

  public NetworkModule_ProvideEbookOkHttpClientBuilderFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> unsafeBuilderProvider, Provider<File> cacheDirProvider) {
    this.module = module;
    this.unsafeBuilderProvider = unsafeBuilderProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public OkHttpClient get() {
    // unsafeBuilderProvider is passed through unresolved, leaving the module to decide when, and
    // how many times, to call get() on it; cacheDir is resolved now.
    return provideEbookOkHttpClientBuilder(module, unsafeBuilderProvider, cacheDirProvider.get());
  }

  public static NetworkModule_ProvideEbookOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> unsafeBuilderProvider, Provider<File> cacheDirProvider) {
    return new NetworkModule_ProvideEbookOkHttpClientBuilderFactory(module, unsafeBuilderProvider, cacheDirProvider);
  }

  public static OkHttpClient provideEbookOkHttpClientBuilder(NetworkModule instance,
      Provider<OkHttpClient.Builder> unsafeBuilderProvider, File cacheDir) {
    return Preconditions.checkNotNull(instance.provideEbookOkHttpClientBuilder(unsafeBuilderProvider, cacheDir), "Cannot return null from a non-@Nullable @Provides method");
  }
}
