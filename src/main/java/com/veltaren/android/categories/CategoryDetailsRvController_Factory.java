package com.veltaren.android.categories;

import android.content.Context;

import com.veltaren.android.discover.DiscoveryCoursesRvComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers rather than values so every get builds a controller from current dependencies.
 */
public final class CategoryDetailsRvController_Factory implements Factory<CategoryDetailsRvController> {
  private final Provider<Context> contextProvider;
  private final Provider<DiscoveryCoursesRvComponent> discoveryCoursesRvComponentProvider;
  private final Provider<SubCategoryClickListener> subCategoryClickListenerProvider;

  public CategoryDetailsRvController_Factory(Provider<Context> contextProvider,
      Provider<DiscoveryCoursesRvComponent> discoveryCoursesRvComponentProvider,
      Provider<SubCategoryClickListener> subCategoryClickListenerProvider) {
    this.contextProvider = contextProvider;
    this.discoveryCoursesRvComponentProvider = discoveryCoursesRvComponentProvider;
    this.subCategoryClickListenerProvider = subCategoryClickListenerProvider;
  }

  @Override
  public CategoryDetailsRvController get() {
    return provide();
  }

  public CategoryDetailsRvController provide() {
    return provideInstance(contextProvider, discoveryCoursesRvComponentProvider, subCategoryClickListenerProvider);
  }

  /**
   * Resolves all three providers in argument order and passes them to the constructor; a provider
   * that throws stops construction.
   */
  public static CategoryDetailsRvController provideInstance(Provider<Context> contextProvider,
      Provider<DiscoveryCoursesRvComponent> discoveryCoursesRvComponentProvider,
      Provider<SubCategoryClickListener> subCategoryClickListenerProvider) {
    return new CategoryDetailsRvController(contextProvider.get(), discoveryCoursesRvComponentProvider.get(), subCategoryClickListenerProvider.get());
  }

  /**
   * Returns a new factory per call, unlike the stateless analytics factories that share one
   * instance.
   */
  public static CategoryDetailsRvController_Factory create(
      Provider<Context> contextProvider,
      Provider<DiscoveryCoursesRvComponent> discoveryCoursesRvComponentProvider,
      Provider<SubCategoryClickListener> subCategoryClickListenerProvider) {
    return new CategoryDetailsRvController_Factory(contextProvider, discoveryCoursesRvComponentProvider, subCategoryClickListenerProvider);
  }
}
