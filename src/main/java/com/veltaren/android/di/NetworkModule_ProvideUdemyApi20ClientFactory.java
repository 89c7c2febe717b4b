package com.veltaren.android.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.interfaces.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the UdemyAPI20Client that NetworkModule.provideUdemyApi20Client creates from an
 * OkHttpClient, an ObjectMapper and the network configuration.
 */
public final class NetworkModule_ProvideUdemyApi20ClientFactory implements Factory<UdemyAPI20.UdemyAPI20Client> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public NetworkModule_ProvideUdemyApi20ClientFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public UdemyAPI20.UdemyAPI20Client get() {
    // The client, mapper and configuration are resolved in that order on every call. The module is
    // asked again each time, so this factory reuses nothing itself.
    return provideUdemyApi20Client(module, clientProvider.get(), objectMapperProvider.get(), networkConfigurationProvider.get());
  }

  public static NetworkModule_ProvideUdemyApi20ClientFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new NetworkModule_ProvideUdemyApi20ClientFactory(module, clientProvider, objectMapperProvider, networkConfigurationProvider);
  }

  public static UdemyAPI20.UdemyAPI20Client provideUdemyApi20Client(NetworkModule module,
      OkHttpClient client, ObjectMapper objectMapper, NetworkConfiguration networkConfiguration) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideUdemyApi20Client(client, objectMapper, networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
