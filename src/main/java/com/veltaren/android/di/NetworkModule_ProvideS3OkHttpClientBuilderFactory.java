package com.veltaren.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient from NetworkModule.provideS3OkHttpClientBuilder, which takes no
 * dependencies.
 */
public final class NetworkModule_ProvideS3OkHttpClientBuilderFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideS3OkHttpClientBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideS3OkHttpClientBuilder(module);
  }

  public static NetworkModule_ProvideS3OkHttpClientBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideS3OkHttpClientBuilderFactory(module);
  }

  public static OkHttpClient provideS3OkHttpClientBuilder(NetworkModule module) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideS3OkHttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
