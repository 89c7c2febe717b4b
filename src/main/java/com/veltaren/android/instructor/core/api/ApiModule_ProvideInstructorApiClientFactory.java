package com.veltaren.android.instructor.core.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.veltaren.android.interfaces.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.y;

/**
 * Supplies an InstructorApiClient built by ApiModule from the HTTP client, object mapper and
 * network configuration.
 */
public final class ApiModule_ProvideInstructorApiClientFactory implements Factory<InstructorApiClient> {
  private final ApiModule module;

  private final Provider<y> httpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public ApiModule_ProvideInstructorApiClientFactory(ApiModule module,
      Provider<y> httpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  /**
   * Each call pulls fresh values from all three providers and builds a new client; any sharing
   * depends on how those providers and this factory are scoped.
   */
  @Override
  public InstructorApiClient get() {
    return provideInstructorApiClient(module, httpClientProvider.get(), objectMapperProvider.get(), networkConfigurationProvider.get());
  }

  /**
   * Wraps the given module and providers without calling any of them, so nothing is resolved until
   * get() runs.
   */
  public static ApiModule_ProvideInstructorApiClientFactory create(ApiModule module,
      Provider<y> httpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new ApiModule_ProvideInstructorApiClientFactory(module, httpClientProvider, objectMapperProvider, networkConfigurationProvider);
  }

  /**
   * Lets callers build the client directly from already-resolved dependencies, skipping the
   * providers.
   */
  public static InstructorApiClient provideInstructorApiClient(ApiModule instance, y httpClient,
      ObjectMapper objectMapper, NetworkConfiguration networkConfiguration) {
    // A null result from the module fails here at once with a NullPointerException, rather than
    // passing a null client on to injected code.
    return Preconditions.checkNotNull(instance.createInstructorApiClient(httpClient, objectMapper, networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
