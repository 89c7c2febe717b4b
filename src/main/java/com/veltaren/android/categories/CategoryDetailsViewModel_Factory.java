package com.veltaren.android.categories;

import android.content.Context;

import com.veltaren.android.featured.FeaturedDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model from a context, a category id and a data manager.
 */
public final class CategoryDetailsViewModel_Factory implements Factory<CategoryDetailsViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<Long> categoryIdProvider;
  private final Provider<FeaturedDataManager> featuredDataManagerProvider;

  public CategoryDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<Long> categoryIdProvider,
      Provider<FeaturedDataManager> featuredDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.featuredDataManagerProvider = featuredDataManagerProvider;
  }

  @Override
  public CategoryDetailsViewModel get() {
    return provide();
  }

  public CategoryDetailsViewModel provide() {
    return provideInstance(contextProvider, categoryIdProvider, featuredDataManagerProvider);
  }

  /**
   * The id comes from a boxed Long provider; longValue throws if that provider returns null.
   */
  public static CategoryDetailsViewModel provideInstance(Provider<Context> contextProvider,
      Provider<Long> categoryIdProvider,
      Provider<FeaturedDataManager> featuredDataManagerProvider) {
    return new CategoryDetailsViewModel(contextProvider.get(), categoryIdProvider.get().longValue(), featuredDataManagerProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory.
   */
  public static CategoryDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Long> categoryIdProvider,
      Provider<FeaturedDataManager> featuredDataManagerProvider) {
    return new CategoryDetailsViewModel_Factory(contextProvider, categoryIdProvider, featuredDataManagerProvider);
  }
}
