package com.veltaren.android.di;

import com.veltaren.android.interfaces.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideDownloadOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public NetworkModule_ProvideDownloadOkHttpClientFactory(NetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // NetworkConfiguration is resolved anew on every call, so a client built later uses what the
    // provider returns at that time.
    return provideDownloadOkHttpClient(module, networkConfigurationProvider.get());
  }

  public static NetworkModule_ProvideDownloadOkHttpClientFactory create(NetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new NetworkModule_ProvideDownloadOkHttpClientFactory(module, networkConfigurationProvider);
  }

  public static OkHttpClient provideDownloadOkHttpClient(NetworkModule instance,
      NetworkConfiguration networkConfiguration) {
    // A null from the module turns into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDownloadOkHttpClient(networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
