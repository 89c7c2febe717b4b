package com.veltaren.android.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.veltaren.android.client.UdemyPageEventsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the UdemyPageEventsAPIClient that NetworkModule.provideUdemyPageEventsApi builds from
 * an OkHttpClient and an ObjectMapper.
 */
public final class NetworkModule_ProvideUdemyPageEventsApiFactory implements Factory<UdemyPageEventsAPI.UdemyPageEventsAPIClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public NetworkModule_ProvideUdemyPageEventsApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public UdemyPageEventsAPI.UdemyPageEventsAPIClient get() {
    // Both dependencies are resolved before the module runs, on every call. Which OkHttpClient
    // arrives depends on the provider passed as clientProvider.
    return provideUdemyPageEventsApi(module, clientProvider.get(), objectMapperProvider.get());
  }

  public static NetworkModule_ProvideUdemyPageEventsApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new NetworkModule_ProvideUdemyPageEventsApiFactory(module, clientProvider, objectMapperProvider);
  }

  public static UdemyPageEventsAPI.UdemyPageEventsAPIClient provideUdemyPageEventsApi(
      NetworkModule module, OkHttpClient client, ObjectMapper objectMapper) {
    // A null return becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideUdemyPageEventsApi(client, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
