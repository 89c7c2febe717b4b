package com.veltaren.android.di;

import com.veltaren.android.interfaces.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies an OkHttpClient.Builder, not a built client, from
 * NetworkModule.provideSafeOkHttpClientBuilder. The client factories in this package accept
 * builders only through a Provider.
 */
public final class NetworkModule_ProvideSafeOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public NetworkModule_ProvideSafeOkHttpClientBuilderFactory(NetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideSafeOkHttpClientBuilder(module, networkConfigurationProvider.get());
  }

  public static NetworkModule_ProvideSafeOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new NetworkModule_ProvideSafeOkHttpClientBuilderFactory(module, networkConfigurationProvider);
  }

  public static OkHttpClient.Builder provideSafeOkHttpClientBuilder(NetworkModule module,
      NetworkConfiguration networkConfiguration) {
    // Each get() asks the module again. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSafeOkHttpClientBuilder(networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
