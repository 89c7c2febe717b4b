package com.veltaren.android.di;

import com.veltaren.android.util.CheckInternetAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies CheckInternetAccess from NetworkModule.providesCheckInternetAccess, built around
 * whichever OkHttpClient clientProvider yields.
 */
public final class NetworkModule_ProvidesCheckInternetAccessFactory implements Factory<CheckInternetAccess> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidesCheckInternetAccessFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CheckInternetAccess get() {
    return providesCheckInternetAccess(module, clientProvider.get());
  }

  public static NetworkModule_ProvidesCheckInternetAccessFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidesCheckInternetAccessFactory(module, clientProvider);
  }

  public static CheckInternetAccess providesCheckInternetAccess(NetworkModule module, OkHttpClient client) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.providesCheckInternetAccess(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
