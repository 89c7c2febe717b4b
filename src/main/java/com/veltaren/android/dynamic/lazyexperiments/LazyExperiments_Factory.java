package com.veltaren.android.dynamic.lazyexperiments;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.veltaren.android.core.util.SecurePreferences;
import com.veltaren.android.dynamic.DynamicApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get builds a new LazyExperiments from the current values of the three
 * providers.
 */
public final class LazyExperiments_Factory implements Factory<LazyExperiments> {
  public final Provider<DynamicApiClient> dynamicApiClientProvider;

  public final Provider<ObjectMapper> objectMapperProvider;

  public final Provider<SecurePreferences> securePreferencesProvider;

  public LazyExperiments_Factory(Provider<DynamicApiClient> dynamicApiClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.dynamicApiClientProvider = dynamicApiClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public LazyExperiments get() {
    // The providers are read only here, not when the factory is constructed.
    return new LazyExperiments(dynamicApiClientProvider.get(), objectMapperProvider.get(), securePreferencesProvider.get());
  }
}
