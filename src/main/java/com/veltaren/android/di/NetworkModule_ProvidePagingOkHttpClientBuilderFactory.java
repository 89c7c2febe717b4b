package com.veltaren.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient from NetworkModule.providePagingOkHttpClientBuilder. It needs only the
 * unsafeBuilderProvider and the cache directory.
 */
public final class NetworkModule_ProvidePagingOkHttpClientBuilderFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> unsafeBuilderProvider;

  private final Provider<File> cacheDirProvider;

  public NetworkModule_ProvidePagingOkHttpClientBuilderFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> unsafeBuilderProvider, Provider<File> cacheDirProvider) {
    this.module = module;
    this.unsafeBuilderProvider = unsafeBuilderProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder provider is passed as is, so the module controls when a builder is taken. The
    // cache dir is resolved on each get().
    return providePagingOkHttpClientBuilder(module, unsafeBuilderProvider, cacheDirProvider.get());
  }

  public static NetworkModule_ProvidePagingOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> unsafeBuilderProvider, Provider<File> cacheDirProvider) {
    return new NetworkModule_ProvidePagingOkHttpClientBuilderFactory(module, unsafeBuilderProvider, cacheDirProvider);
  }

  public static OkHttpClient providePagingOkHttpClientBuilder(NetworkModule module,
      Provider<OkHttpClient.Builder> unsafeBuilderProvider, File cacheDir) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(module.providePagingOkHttpClientBuilder(unsafeBuilderProvider, cacheDir), "Cannot return null from a non-@Nullable @Provides method");
  }
}
