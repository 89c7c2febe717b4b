package com.veltaren.android.di;

import android.content.Context;

import com.veltaren.android.interfaces.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideConnectivityOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public NetworkModule_ProvideConnectivityOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so Context is fetched before NetworkConfiguration;
    // if either provider throws, the module method is never called.
    return provideConnectivityOkHttpClient(module, contextProvider.get(), networkConfigurationProvider.get());
  }

  public static NetworkModule_ProvideConnectivityOkHttpClientFactory create(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new NetworkModule_ProvideConnectivityOkHttpClientFactory(module, contextProvider, networkConfigurationProvider);
  }

  public static OkHttpClient provideConnectivityOkHttpClient(NetworkModule instance,
      Context context, NetworkConfiguration networkConfiguration) {
    // Nothing here stores the result, so a fresh client may come back on each get().
    return Preconditions.checkNotNull(instance.provideConnectivityOkHttpClient(context, networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
