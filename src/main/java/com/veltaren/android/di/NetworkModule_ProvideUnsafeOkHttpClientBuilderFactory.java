package com.veltaren.android.di;

import com.veltaren.android.interfaces.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient.Builder from NetworkModule.provideUnsafeOkHttpClientBuilder. The
 * client factories in this package accept it only through a Provider.
 */
public final class NetworkModule_ProvideUnsafeOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<File> cacheDirProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public NetworkModule_ProvideUnsafeOkHttpClientBuilderFactory(NetworkModule module,
      Provider<File> cacheDirProvider, Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The cache directory is resolved before the configuration, and both are resolved again on
    // every call.
    return provideUnsafeOkHttpClientBuilder(module, cacheDirProvider.get(), networkConfigurationProvider.get());
  }

  public static NetworkModule_ProvideUnsafeOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<File> cacheDirProvider, Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new NetworkModule_ProvideUnsafeOkHttpClientBuilderFactory(module, cacheDirProvider, networkConfigurationProvider);
  }

  public static OkHttpClient.Builder provideUnsafeOkHttpClientBuilder(NetworkModule module, File cacheDir,
      NetworkConfiguration networkConfiguration) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideUnsafeOkHttpClientBuilder(cacheDir, networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
