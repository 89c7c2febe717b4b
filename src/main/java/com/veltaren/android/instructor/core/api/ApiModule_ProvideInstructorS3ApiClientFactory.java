package com.veltaren.android.instructor.core.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.y;

/**
 * Supplies an InstructorS3ApiClient from ApiModule. It takes the HTTP client and object mapper but
 * no network configuration, unlike the main API client.
 */
public final class ApiModule_ProvideInstructorS3ApiClientFactory implements Factory<InstructorS3ApiClient> {
  private final ApiModule module;

  private final Provider<y> httpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ApiModule_ProvideInstructorS3ApiClientFactory(ApiModule module,
      Provider<y> httpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Resolves both providers on every call, so each call produces a new client from the module.
   */
  @Override
  public InstructorS3ApiClient get() {
    return provideInstructorS3ApiClient(module, httpClientProvider.get(), objectMapperProvider.get());
  }

  /**
   * Stores the arguments only and resolves no providers.
   */
  public static ApiModule_ProvideInstructorS3ApiClientFactory create(ApiModule module,
      Provider<y> httpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new ApiModule_ProvideInstructorS3ApiClientFactory(module, httpClientProvider, objectMapperProvider);
  }

  public static InstructorS3ApiClient provideInstructorS3ApiClient(ApiModule instance,
      y httpClient, ObjectMapper objectMapper) {
    // A null return from createInstructorS3ApiClient throws here, so consumers never receive a
    // null S3 client.
    return Preconditions.checkNotNull(instance.createInstructorS3ApiClient(httpClient, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
