package com.veltaren.android.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.veltaren.android.client.EbookApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The module instance is required because provideEbookApiClient is an instance method on
 * NetworkModule.
 */
public final class NetworkModule_ProvideEbookApiClientFactory implements Factory<EbookApi.EbookApiClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public NetworkModule_ProvideEbookApiClientFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public EbookApi.EbookApiClient get() {
    // The OkHttpClient and the ObjectMapper are pulled from their providers on every call, in that
    // order.
    return provideEbookApiClient(module, clientProvider.get(), objectMapperProvider.get());
  }

  public static NetworkModule_ProvideEbookApiClientFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new NetworkModule_ProvideEbookApiClientFactory(module, clientProvider, objectMapperProvider);
  }

  public static EbookApi.EbookApiClient provideEbookApiClient(NetworkModule instance,
      OkHttpClient client, ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(instance.provideEbookApiClient(client, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
