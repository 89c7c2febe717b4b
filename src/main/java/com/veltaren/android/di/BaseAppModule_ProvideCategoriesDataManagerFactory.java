package com.veltaren.android.di;

import com.veltaren.android.client.CategoriesDataManager;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.interfaces.DiscoveryConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CategoriesDataManager from a CourseCategoryModel and a DiscoveryConfiguration, both
 * held as Providers until get() runs.
 */
public final class BaseAppModule_ProvideCategoriesDataManagerFactory implements Factory<CategoriesDataManager> {
  private final BaseAppModule module;

  private final Provider<CourseCategoryModel> courseCategoryModelProvider;

  private final Provider<DiscoveryConfiguration> discoveryConfigurationProvider;

  public BaseAppModule_ProvideCategoriesDataManagerFactory(BaseAppModule module,
      Provider<CourseCategoryModel> courseCategoryModelProvider,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider) {
    this.module = module;
    this.courseCategoryModelProvider = courseCategoryModelProvider;
    this.discoveryConfigurationProvider = discoveryConfigurationProvider;
  }

  @Override
  public CategoriesDataManager get() {
    // Each call resolves both providers again, so a new manager results unless the providers or
    // module are scoped.
    return provideInstance(module, courseCategoryModelProvider, discoveryConfigurationProvider);
  }

  public static CategoriesDataManager provideInstance(BaseAppModule module,
      Provider<CourseCategoryModel> courseCategoryModelProvider,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider) {
    // The course category model is resolved before the discovery configuration; a failure in the
    // first skips the second.
    return proxyProvideCategoriesDataManager(module, courseCategoryModelProvider.get(), discoveryConfigurationProvider.get());
  }

  public static BaseAppModule_ProvideCategoriesDataManagerFactory create(BaseAppModule module,
      Provider<CourseCategoryModel> courseCategoryModelProvider,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider) {
    return new BaseAppModule_ProvideCategoriesDataManagerFactory(module, courseCategoryModelProvider, discoveryConfigurationProvider);
  }

  public static CategoriesDataManager proxyProvideCategoriesDataManager(BaseAppModule instance,
      CourseCategoryModel courseCategoryModel,
      DiscoveryConfiguration discoveryConfiguration) {
    // A null from provideCategoriesDataManager throws here with the non-nullable message.
    return Preconditions.checkNotNull(instance.provideCategoriesDataManager(courseCategoryModel, discoveryConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
