package com.veltaren.android.di;

import android.content.Context;

import com.veltaren.android.interfaces.NetworkConfiguration;
import com.veltaren.android.util.HostSelectionInterceptor;
import com.veltaren.android.util.network.LocaleInjectorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the main OkHttpClient from NetworkModule.provideOkHttpClientBuilder. Both builder
 * providers stay unresolved, so the module chooses which one to draw from and may use neither.
 */
public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> safeBuilderProvider;

  private final Provider<OkHttpClient.Builder> unsafeBuilderProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<LocaleInjectorInterceptor> localeInjectorInterceptorProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> safeBuilderProvider, Provider<OkHttpClient.Builder> unsafeBuilderProvider,
      Provider<File> cacheDirProvider, Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<LocaleInjectorInterceptor> localeInjectorInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.safeBuilderProvider = safeBuilderProvider;
    this.unsafeBuilderProvider = unsafeBuilderProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.localeInjectorInterceptorProvider = localeInjectorInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every other dependency is resolved here, in argument order, before the module runs. If any
    // of them fails, the module is never reached.
    return provideOkHttpClientBuilder(module, safeBuilderProvider, unsafeBuilderProvider, cacheDirProvider.get(), networkConfigurationProvider.get(), hostSelectionInterceptorProvider.get(), localeInjectorInterceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> safeBuilderProvider, Provider<OkHttpClient.Builder> unsafeBuilderProvider,
      Provider<File> cacheDirProvider, Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<LocaleInjectorInterceptor> localeInjectorInterceptorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(module, safeBuilderProvider, unsafeBuilderProvider, cacheDirProvider, networkConfigurationProvider, hostSelectionInterceptorProvider, localeInjectorInterceptorProvider, contextProvider);
  }

  /**
   * Entry point for callers that already hold resolved dependencies. It applies the same non-null
   * check as get().
   */
  public static OkHttpClient provideOkHttpClientBuilder(NetworkModule module,
      Provider<OkHttpClient.Builder> safeBuilderProvider, Provider<OkHttpClient.Builder> unsafeBuilderProvider, File cacheDir,
      NetworkConfiguration networkConfiguration,
      HostSelectionInterceptor hostSelectionInterceptor,
      LocaleInjectorInterceptor localeInjectorInterceptor, Context context) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideOkHttpClientBuilder(safeBuilderProvider, unsafeBuilderProvider, cacheDir, networkConfiguration, hostSelectionInterceptor, localeInjectorInterceptor, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
