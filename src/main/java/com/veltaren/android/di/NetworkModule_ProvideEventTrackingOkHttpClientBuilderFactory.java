package com.veltaren.android.di;

import android.content.Context;

import com.veltaren.android.interfaces.NetworkConfiguration;
import com.veltaren.android.util.HostSelectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Binds an OkHttpClient.Builder, not a finished client; each get() goes back to the module.
 */
public final class NetworkModule_ProvideEventTrackingOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> safeBuilderProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores providers rather than values, so nothing is resolved until get() is called.
   */
  public NetworkModule_ProvideEventTrackingOkHttpClientBuilderFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> safeBuilderProvider, Provider<File> cacheDirProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.safeBuilderProvider = safeBuilderProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Only safeBuilderProvider is forwarded as a Provider; the other four are resolved here, left
    // to right, so a failure in any of them stops the call before the module method is reached.
    return provideEventTrackingOkHttpClientBuilder(module, safeBuilderProvider, cacheDirProvider.get(), networkConfigurationProvider.get(), hostSelectionInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideEventTrackingOkHttpClientBuilderFactory create(
      NetworkModule module, Provider<OkHttpClient.Builder> safeBuilderProvider,
      Provider<File> cacheDirProvider, Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideEventTrackingOkHttpClientBuilderFactory(module, safeBuilderProvider, cacheDirProvider, networkConfigurationProvider, hostSelectionInterceptorProvider, contextProvider);
  }

  public static OkHttpClient.Builder provideEventTrackingOkHttpClientBuilder(NetworkModule instance,
      Provider<OkHttpClient.Builder> safeBuilderProvider, File cacheDir,
      NetworkConfiguration networkConfiguration,
      HostSelectionInterceptor hostSelectionInterceptor, Context context) {
    // The null check covers only the returned builder; a null from one of the resolved providers
    // is passed into the module as is.
    return Preconditions.checkNotNull(instance.provideEventTrackingOkHttpClientBuilder(safeBuilderProvider, cacheDir, networkConfiguration, hostSelectionInterceptor, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
